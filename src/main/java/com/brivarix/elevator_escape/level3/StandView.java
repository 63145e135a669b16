/*
 * Shows the stand close-up, where a paper and a knife are picked up from one shared hotspot square
 * and a separate area leads to Level3Scene.toPhone. Both upper background layers start visible.
 * The first click in the square takes the paper, fading its layer and opening its item window, and
 * the next click takes the knife the same way. Clicking an open item window adds a fresh item to
 * the shared ItemsSlot, redraws Level3Scene.groupSlot1 and removes that window for good.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene21;
import com.brivarix.elevator_escape.level3.background.BackgroundScene22;
import com.brivarix.elevator_escape.level3.background.BackgroundScene23;
import com.brivarix.elevator_escape.level3.items.Knife;
import com.brivarix.elevator_escape.level3.items.Paper;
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

public class StandView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();

    private Slot slot = Slot.getInstance();

    private Image backgroundScene21 = new BackgroundScene21().getBackgroud();

    private Image backgroundScene22 = new BackgroundScene22().getBackgroud();

    private Image backgroundScene23;

    private Group groupBGImage;

    private Actor paperClick;

    private WindowItem windowItemPaper;

    private final Paper paper;

    private Group groupWindowItemPaper;

    private Actor knifeClick;

    private WindowItem windowItemKnife;

    private final Knife knife;

    private Group groupWindowItemKnife;

    private Actor phoneClick;

    private final ImageButton backButton;


    public StandView() {

        // Both upper layers start visible; each is faded out when its item is taken.
        backgroundScene22.setVisible(true);

        backgroundScene23 = new BackgroundScene23().getBackgroud();
        backgroundScene23.setVisible(true);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene21);
        groupBGImage.addActor(backgroundScene22);
        groupBGImage.addActor(backgroundScene23);

        paperClick = new Actor();
        // Same 200x100 square at (400, 80) as knifeClick.
        paperClick.setBounds(400, 80, 200, 100);
        paperClick.addListener(new PaperListener());

        windowItemPaper = new WindowItem();
        paper = new Paper();
        paper.setPosition(190, 120);
        paper.setSize(420, 230);

        groupWindowItemPaper = new Group();
        groupWindowItemPaper.setVisible(false);
        groupWindowItemPaper.addActor(windowItemPaper);
        groupWindowItemPaper.addActor(paper);
        windowItemPaper.setBounds(0, 0, 800, 425);
        // Clicks on the full-window WindowItem bubble up to this group listener.
        groupWindowItemPaper.addListener(new WindowItemPaperListener());

        knifeClick = new Actor();
        // paperClick is added after this actor and is hit first, so the knife hotspot only
        // receives clicks once paperClick is removed.
        knifeClick.setBounds(400, 80, 200, 100);
        knifeClick.addListener(new KnifeListener());

        windowItemKnife = new WindowItem();
        knife = new Knife();
        knife.setPosition(190, 120);
        knife.setSize(420, 230);

        groupWindowItemKnife = new Group();
        groupWindowItemKnife.setVisible(false);
        groupWindowItemKnife.addActor(windowItemKnife);
        groupWindowItemKnife.addActor(knife);
        windowItemKnife.setBounds(0, 0, 800, 425);
        groupWindowItemKnife.addListener(new WindowItemKnifeListener());

        phoneClick = new Actor();
        // Separate area above the item square, so phone clicks never compete with the pickups.
        phoneClick.setBounds(250, 280, 150, 120);
        phoneClick.addListener(new PhoneViewListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children draw on top and are hit first: paperClick lies above knifeClick, and the
        // paper window above the knife window.
        addActor(groupBGImage);
        addActor(knifeClick);
        addActor(paperClick);
        addActor(phoneClick);
        addActor(backButton);
        addActor(groupWindowItemKnife);
        addActor(groupWindowItemPaper);

        // Starts hidden; alpha(0f, 0f) makes it fully transparent on the next act.
        setVisible(false);
        addAction(alpha(0f, 0f));
    }

    class KnifeListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades 23 over 0.5 s and then hides it; removing knifeClick below keeps the sound and
            // window from repeating.
            backgroundScene23.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemKnife.setVisible(true);
            knifeClick.remove();
            Gdx.app.log("Stand", "Click knife");
        }
    }

    class PaperListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Same pattern for the paper: fades 22 out, opens its window, and drops the hotspot so
            // the knife square beneath becomes clickable.
            backgroundScene22.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemPaper.setVisible(true);
            paperClick.remove();
            Gdx.app.log("Stand", "Click paper");
        }
    }

    class WindowItemKnifeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKnife.setVisible(false);
            // A new Knife instance goes into the inventory; the one shown leaves with the window
            // group.
            itemsSlot.add(new Knife());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemKnife.remove();
            Gdx.app.log("Stand", "Click window item knife");
        }
    }

    class WindowItemPaperListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemPaper.setVisible(false);
            // A new Paper instance goes into the inventory before the slot view is redrawn.
            itemsSlot.add(new Paper());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemPaper.remove();
            Gdx.app.log("Stand", "Click window item paper");
        }
    }

    class PhoneViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only navigates; Level3Scene decides what view to show.
            Level3Scene.toPhone();
            Gdx.app.log("Stand", "Click phone");
        }
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Fires on back-button click and lets Level3Scene leave this view.
            Level3Scene.backFromStand();
            System.out.println("Button Pressed");
        }
    }

}
