/*
 * Builds the table close-up as a Group of four stacked backgrounds, invisible hit areas for bread,
 * cactus and paper, two item popups and a back button, all created once and left invisible and
 * transparent. Bread works directly: a click fades out its picture and opens a popup that puts a
 * Bread into the ItemsSlot inventory. The cactus hit area lies exactly over the paper one and is
 * added after it, so it takes every click in that square until a held Scissors is used on it. Only
 * then do clicks reach PaperListener, which fades in a picture and opens the Paper4 popup.
 * kaktusSet records the cut and is readable through isKaktusSet.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.background.BackgroundScene20;
import com.brivarix.elevator_escape.level4.background.BackgroundScene21;
import com.brivarix.elevator_escape.level4.background.BackgroundScene22;
import com.brivarix.elevator_escape.level4.background.BackgroundScene23;
import com.brivarix.elevator_escape.level4.item.Bread;
import com.brivarix.elevator_escape.level4.item.Paper4;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TableView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene20;
    private Image backgroundScene21;
    private Image backgroundScene22;
    private Image backgroundScene23;
    private Group groupBGImage;
    private Actor breadClick;
    private WindowItem windowItemBread;
    private Bread bread;
    private Group groupWindowItemBread;
    private Actor kaktusClik;
    private Actor paperClik;
    private WindowItem windowItemPaper;
    private Paper4 paper;
    private Group groupWindowItemPaper;
    private final ImageButton backButton;
    /**
     * Becomes true only in KaktusListener, and nothing in this class resets it.
     */
    private boolean kaktusSet;

    public TableView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene20 = new BackgroundScene20().getBackgroud();
        backgroundScene21 = new BackgroundScene21().getBackgroud();
        // Layers 21 and 22 start hidden and at alpha 0, so KaktusListener and PaperListener can
        // fade them in.
        backgroundScene21.setVisible(false);
        backgroundScene21.addAction(Actions.alpha(0.0f));
        backgroundScene22 = new BackgroundScene22().getBackgroud();
        backgroundScene22.setVisible(false);
        backgroundScene22.addAction(Actions.alpha(0.0f));
        // Starts visible; BreadListener fades it out when the bread is taken.
        backgroundScene23 = new BackgroundScene23().getBackgroud();
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene20);
        groupBGImage.addActor(backgroundScene21);
        groupBGImage.addActor(backgroundScene22);
        groupBGImage.addActor(backgroundScene23);


        // bread
        this.breadClick = new Actor();
        // Bottom-right square x 670-770, y 50-150, clear of the other hit areas.
        breadClick.setBounds(670, 50, 100, 100);
        breadClick.addListener(new BreadListener());
        this.windowItemBread = new WindowItem();
        this.bread = new Bread();
        bread.setPosition(190, 120);
        bread.setSize(420, 230);
        this.groupWindowItemBread = new Group();
        groupWindowItemBread.setVisible(false);
        groupWindowItemBread.addActor(windowItemBread);
        groupWindowItemBread.addActor(bread);
        windowItemBread.setBounds(0,0,800,425);
        groupWindowItemBread.addListener(new WindowItemBreadListener());

        this.kaktusClik = new Actor();
        // Same square as paperClik (x 250-450, y 200-400); the add order below decides which of
        // the two gets the hit.
        kaktusClik.setBounds(250, 200, 200, 200);
        kaktusClik.addListener(new KaktusListener());

        // paper
        this.paperClik = new Actor();
        paperClik.setBounds(250, 200, 200, 200);
        paperClik.addListener(new PaperListener());
        this.windowItemPaper = new WindowItem();
        this.paper = new Paper4();
        paper.setPosition(190, 120);
        paper.setSize(420, 230);
        this.groupWindowItemPaper = new Group();
        groupWindowItemPaper.setVisible(false);
        groupWindowItemPaper.addActor(windowItemPaper);
        groupWindowItemPaper.addActor(paper);
        windowItemPaper.setBounds(0,0,800,425);
        groupWindowItemPaper.addListener(new WindowItemPaperListener());


        this.backButton = new BackButton().getImageButton();

        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(breadClick);
        // paperClik is added before kaktusClik, and scene2d hit-tests the last child first, so a
        // click at (300, 300) goes to kaktusClik while it exists and falls through to paperClik
        // only after it is removed.
        addActor(paperClik);
        addActor(kaktusClik);
        addActor(backButton);
        // Added last so a shown popup covers every hit area and the back button.
        addActor(groupWindowItemBread);
        addActor(groupWindowItemPaper);

        setVisible(false);
        this.addAction(Actions.alpha(0.0f,0.0f));
    }

    /**
     * False until KaktusListener accepts Scissors.
     */
    public boolean isKaktusSet() {
        return kaktusSet;
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromTable();
            System.out.println("Button Pressed");
        }

    }

    class WindowItemPaperListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemPaper.setVisible(false);
            // Adds a new Paper4 and redraws the slot bar, then detaches the popup so it cannot
            // open again.
            itemsSlot.add(new Paper4());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemPaper.remove();
            Gdx.app.log("Table", "Click window paper");
        }
    }

    class PaperListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Unlike the bread layer this one fades in, so the layer is made visible first and
            // then taken from alpha 0 to 1 over 0.5 s.
            backgroundScene22.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1.0f, 0.5f)));
            groupWindowItemPaper.setVisible(true);
            paperClik.remove();
            Gdx.app.log("Table", "Click paper");
        }
    }

    // bread

    class WindowItemBreadListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemBread.setVisible(false);
            itemsSlot.add(new Bread());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemBread.remove();
            Gdx.app.log("Table", "Click window bread");
        }
    }

    class BreadListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Alpha reaches 0 over 0.5 s before the layer is hidden; putting visible(false) first
            // would cut the fade off.
            backgroundScene23.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            groupWindowItemBread.setVisible(true);
            breadClick.remove();
            Gdx.app.log("Table", "Click bread");
        }
    }

    class KaktusListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Matches only an exact Scissors instance by its "class "-prefixed name; with no
                // item or another item the cactus stays and only the log line runs.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Scissors")) {
                    backgroundScene21.setVisible(true);
                    backgroundScene21.addAction(Actions.alpha(1.0f, 0.5f));
                    kaktusSet = true;
                    // The Scissors are removed from the slots only if the wardrobe view reports
                    // isPlantSet; otherwise they remain in the inventory after the cut.
                    if (Level4Scene.getWardrobeView().isPlantSet()) {
                        ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    }
                    // Removing the cactus area is what uncovers paperClik beneath it.
                    kaktusClik.remove();
                }
            }
            Gdx.app.log("Table", "Click kaktus");
        }
    }
}
