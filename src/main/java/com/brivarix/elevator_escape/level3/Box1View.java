/*
 * Builds a level-3 box close-up as a scene2d group that starts hidden and fully transparent. It
 * stacks three background images, invisible hotspot actors, a pop-up for picked items and a Panel.
 * Clicking the box shows the panel. The public setBoxOpen(true), called from outside this class,
 * reveals the rock and watch hotspots, and the setBackgroundScene methods switch overlay images
 * on. Picking the rock fades its overlay and opens a pop-up; clicking that pop-up puts a new
 * GreenRock into the shared ItemsSlot and redraws Level3Scene.groupSlot1, while the watch and back
 * controls hand off to static Level3Scene methods.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene84;
import com.brivarix.elevator_escape.level3.background.BackgroundScene85;
import com.brivarix.elevator_escape.level3.background.BackgroundScene86;
import com.brivarix.elevator_escape.level3.items.GreenRock;
import com.brivarix.elevator_escape.level3.panel.Panel;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Box1View extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    /**
     * Paint order inside groupBGImage follows add order, so backgroundScene83 covers 82 and both
     * cover the base backgroundScene81, which stays visible.
     */
    private Image backgroundScene81,backgroundScene82,backgroundScene83;
    private Group groupBGImage;

    private final Panel panel;
    private boolean boxOpen;

    /**
     * Bare Actors draw nothing but still take clicks inside their bounds while visible, which
     * makes them invisible hit areas over the background art.
     */
    private Actor boxClick,watchClick,rockClick;

    private final WindowItem windowItemRock;
    private final GreenRock greenRock;
    private final Group groupWindowItemRock;

    private final ImageButton backButton;

    public Box1View() {

        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        // Field numbers differ from the scene classes: backgroundScene81 holds the
        // BackgroundScene84 image, 83 holds 85 and 82 holds 86.
        backgroundScene81 = new BackgroundScene84().getBackgroud();
        backgroundScene83 = new BackgroundScene85().getBackgroud();
        backgroundScene83.setVisible(false);
        backgroundScene82 = new BackgroundScene86().getBackgroud();
        backgroundScene82.setVisible(false);

        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene81);
        groupBGImage.addActor(backgroundScene82);
        groupBGImage.addActor(backgroundScene83);

        panel = new Panel();
        panel.setVisible(false);


        boxClick = new Actor();
        boxClick.setBounds(300,120,220,150);
        boxClick.addListener(new BoxListener());

        watchClick = new Actor();
        watchClick.setBounds(300,160,150,80);
        watchClick.setVisible(false);
        watchClick.addListener(new WatchListener());

        rockClick = new Actor();
        // rockClick overlaps watchClick over x 300–380, y 160–210. Because it is added later it is
        // hit-tested first, so a click in that strip picks the rock until rockClick is removed;
        // boxClick spans both and loses to them wherever they are visible.
        rockClick.setBounds(300,130,80,80);
        rockClick.setVisible(false);
        rockClick.addListener(new RockListener());

        windowItemRock = new WindowItem();

        greenRock = new GreenRock();
        // At x 190 with width 420 the rock leaves 190 units on each side of the 800-wide pop-up,
        // so it sits horizontally centred.
        greenRock.setPosition(190,120);
        greenRock.setSize(420,230);

        groupWindowItemRock = new Group();
        groupWindowItemRock.setVisible(false);
        groupWindowItemRock.addActor(windowItemRock);
        groupWindowItemRock.addActor(greenRock);
        windowItemRock.setBounds(0,0,800,425);
        groupWindowItemRock.addListener(new WindowItemRockListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Add order sets paint and hit-test order: later children draw on top and get clicks
        // first, so a visible pop-up or panel covers the hotspots and back button beneath it.
        addActor(groupBGImage);
        addActor(boxClick);
        addActor(watchClick);
        addActor(rockClick);
        addActor(backButton);
        addActor(groupWindowItemRock);
        addActor(panel);

        setVisible(false);
        // The zero-duration alpha action leaves the view at alpha 0 on its first act, so showing
        // it needs the alpha raised as well as setVisible(true).
        addAction(Actions.alpha(0f, 0f));
    }

    public void setBackgroundScene82() {
        backgroundScene82.setVisible(true);
    }

    public void setBackgroundScene83() {
        backgroundScene83.setVisible(true);
    }

    public void removeBoxClik(){
        boxClick.remove();
    }

    /**
     * Shows or hides the rock and watch hotspots together; once a pick has removed rockClick from
     * the group, its visibility no longer matters.
     */
    public void setBoxOpen(boolean boxOpen) {
        this.boxOpen = boxOpen;
        rockClick.setVisible(boxOpen);
        watchClick.setVisible(boxOpen);
    }

    public class ButtonListener extends ChangeListener {

        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromBox1();
            System.out.println("Button Pressed");
        }
    }

    class WatchListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toWatch();
            Gdx.app.log("Box1","Click watch");
        }
    }

    class BoxListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            panel.setVisible(true);
            Gdx.app.log("Box1","Click box");
        }
    }

    class WindowItemRockListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRock.setVisible(false);
            // A fresh GreenRock goes into the inventory, not the displayed greenRock; the pop-up
            // group is then detached so it cannot fire a second time.
            itemsSlot.add(new GreenRock());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemRock.remove();
            Gdx.app.log("Box1","Click window item green rock");
        }
    }

    class RockListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The overlay fades to alpha 0 over 0.5 seconds and only then is hidden; removing
            // rockClick afterwards makes the pick one-time.
            backgroundScene83.addAction(Actions.sequence(Actions.alpha(0f,0.5f), Actions.visible(false)));
            groupWindowItemRock.setVisible(true);
            rockClick.remove();
            Gdx.app.log("Box1","Click green rock");
        }
    }
}
