/*
 * Shows a close-up whose tablet ends level 3. At first a box hotspot covers the same square as the
 * tablet hotspot and, being added later, receives those clicks, sending the player to
 * Level3Scene.toSelfBox. setBackgroundVisible(true) shows the two upper layers and hides the box
 * hotspot, exposing the tablet. Clicking the tablet fades a layer out and opens its window, and
 * clicking that window ends the level through Level3Scene.levelEnd and MyGdxGame.endLevel3.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene150;
import com.brivarix.elevator_escape.level3.background.BackgroundScene151;
import com.brivarix.elevator_escape.level3.background.BackgroundScene152;
import com.brivarix.elevator_escape.level3.items.Tablet3;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class SelfView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();

    private Slot slot = Slot.getInstance();

    private Image backgroundScene150 = new BackgroundScene150().getBackgroud();

    private Image backgroundScene151 = new BackgroundScene151().getBackgroud();

    private Image backgroundScene152;

    private Group groupBGImage;

    private Actor tabletClick;

    private WindowItem windowItemTablet;

    private final Tablet3 tablet;

    private Group groupWindowItemTablet;

    private Actor boxClick;

    private final ImageButton backButton;


    public SelfView() {

        // Both upper layers start hidden; only setBackgroundVisible shows them.
        backgroundScene151.setVisible(false);

        backgroundScene152 = new BackgroundScene152().getBackgroud();
        backgroundScene152.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene150);
        groupBGImage.addActor(backgroundScene152);
        // Adding 152 before 151 puts 151 on top.
        groupBGImage.addActor(backgroundScene151);

        tabletClick = new Actor();
        // Same square as boxClick; boxClick is added later and is hit first, so tablet clicks only
        // land while boxClick is hidden.
        tabletClick.setBounds(420, 150, 100, 100);
        tabletClick.addListener(new TabletListener());

        windowItemTablet = new WindowItem();
        tablet = new Tablet3();
        tablet.setPosition(190, 120);
        tablet.setSize(420, 230);

        groupWindowItemTablet = new Group();
        groupWindowItemTablet.setVisible(false);
        groupWindowItemTablet.addActor(windowItemTablet);
        groupWindowItemTablet.addActor(tablet);
        windowItemTablet.setBounds(0, 0, 800, 425);
        // Clicks on the full-window WindowItem bubble up to this group listener.
        groupWindowItemTablet.addListener(new WindowItemTabletListener());

        boxClick = new Actor();
        boxClick.setBounds(420, 150, 100, 100);
        boxClick.addListener(new BoxViewListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(tabletClick);
        addActor(boxClick);
        addActor(backButton);
        addActor(groupWindowItemTablet);


        // Starts hidden; alpha(0f, 0f) makes it fully transparent on the next act.
        setVisible(false);
        addAction(alpha(0f, 0f));
    }

    class TabletListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // 151 has no alpha reset in the constructor, so this fades it from its current alpha
            // to 0 over 0.5 s and then hides it.
            backgroundScene151.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemTablet.setVisible(true);
            // Removing the hotspot keeps the window from being reopened.
            tabletClick.remove();
            Gdx.app.log("Self", "Click tablet");
        }
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromSelf();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemTabletListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Unlike other item windows, nothing is added to ItemsSlot; closing it calls
            // Level3Scene.levelEnd and then MyGdxGame.endLevel3.
            groupWindowItemTablet.setVisible(false);
            groupWindowItemTablet.remove();
            Level3Scene.levelEnd();
            MyGdxGame.getInstance().endLevel3();
        }
    }

    class BoxViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Reachable only while boxClick is visible, which is the case at start and after
            // setBackgroundVisible(false).
            Level3Scene.toSelfBox();
            Gdx.app.log("Self", "Click box");
        }
    }

    /**
     * Toggles both upper layers together and sets the box hotspot to the opposite; for example,
     * true shows 151 and 152 and hides boxClick so the tablet square takes clicks, while false
     * undoes that, though a tablet hotspot already used stays removed.
     */
    public void setBackgroundVisible(boolean bol) {
        backgroundScene151.setVisible(bol);
        backgroundScene152.setVisible(bol);
        boxClick.setVisible(!bol);
    }
}
