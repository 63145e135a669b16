/*
 * Builds the table-and-book close-up as a scene2d Group from stacked background images, invisible
 * rectangular hit areas, two item popups and a back button, all created once in the constructor
 * and left invisible and fully transparent. Clicking the book area fades out the book picture and
 * opens its popup, and clicking that popup puts a new Book into the shared ItemsSlot inventory.
 * The thread takes two steps: BundleListener accepts only a held ThredWhite, fades in the
 * bound-thread picture and sets bundle, and only after that does ThreadListener open the
 * ThredBundle popup. Each hit area and popup removes itself once used, so each pickup happens once
 * per view instance.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.background.BackgroundScene60;
import com.brivarix.elevator_escape.level4.background.BackgroundScene61;
import com.brivarix.elevator_escape.level4.background.BackgroundScene62;
import com.brivarix.elevator_escape.level4.item.Book;
import com.brivarix.elevator_escape.level4.item.ThredBundle;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TableBookView extends Group {

    /**
     * Shared singletons: itemsSlot receives picked-up items, and slot is asked for the held item
     * that BundleListener tests.
     */
    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene60;
    private Image backgroundScene61;
    private Image backgroundScene62;
    private Group groupBGImage;

    private Actor bookClik;
    private WindowItem windowItemBook;
    private Book book;
    private Group groupWindowItemBook;

    private Actor bindClik;
    private Actor threadClik;
    private WindowItem windowItemThred;
    private ThredBundle thred;
    private Group groupWindowItemThred;

    private final ImageButton backButton;

    /**
     * Set only by BundleListener once a ThredWhite has been used here; until then ThreadListener
     * ignores clicks, so the thread cannot be taken before it is bound.
     */
    private boolean bundle;

    public TableBookView() {

        this.itemsSlot = ItemsSlot.getInstance();
        this.slot = Slot.getInstance();

        this.backgroundScene60 = new BackgroundScene60().getBackgroud();
        this.backgroundScene61 = new BackgroundScene61().getBackgroud();
        this.backgroundScene62 = new BackgroundScene62().getBackgroud();

        // The bound-thread layer starts hidden and at alpha 0, so BundleListener can fade it in
        // from nothing; the alpha action without a duration takes effect on the next act.
        backgroundScene62.setVisible(false);
        backgroundScene62.addAction(Actions.alpha(0.0f));

        this.groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene60);
        groupBGImage.addActor(backgroundScene61);
        groupBGImage.addActor(backgroundScene62);

        // book
        this.bookClik = new Actor();
        // A bare Actor draws nothing but is touchable and has a size, so clicks inside x 230-400,
        // y 250-350 still reach BookListener.
        bookClik.setBounds(230, 250, 170, 100);
        bookClik.addListener(new BookListener());
        this.windowItemBook = new WindowItem();
        this.book = new Book();
        // Centres the item across the 800-wide window: 190 + 420 / 2 = 400.
        book.setPosition(190, 120);
        book.setSize(420, 230);
        this.groupWindowItemBook = new Group();
        groupWindowItemBook.setVisible(false);
        groupWindowItemBook.addActor(windowItemBook);
        groupWindowItemBook.addActor(book);
        windowItemBook.setBounds(0,0,800,425);
        groupWindowItemBook.addListener(new WindowItemBookListener());

        // bind thread
        this.bindClik = new Actor();
        // Overlaps the book area at x 380-400, y 250-280, and because it is added after bookClik
        // it is hit first in that strip.
        bindClik.setBounds(380, 200, 100, 80);
        bindClik.addListener(new BundleListener());

        this.threadClik = new Actor();
        threadClik.setBounds(250, 100, 200, 80);
        threadClik.addListener(new ThreadListener());
        this.windowItemThred = new WindowItem();
        this.thred = new ThredBundle();
        thred.setPosition(190, 120);
        thred.setSize(420, 230);
        this.groupWindowItemThred = new Group();
        groupWindowItemThred.setVisible(false);
        groupWindowItemThred.addActor(windowItemThred);
        groupWindowItemThred.addActor(thred);
        windowItemThred.setBounds(0,0,800,425);
        groupWindowItemThred.addListener(new WindowItemTredListener());

        // back button
        this.backButton = new BackButton().getImageButton();

        backButton.addListener(new ButtonListener());

        // Order matters: scene2d draws later children on top and hit-tests them first, so the
        // popups added last cover the hit areas and the back button while they are shown.
        addActor(groupBGImage);
        addActor(bookClik);
        addActor(bindClik);
        addActor(threadClik);
        addActor(backButton);
        addActor(groupWindowItemBook);
        addActor(groupWindowItemThred);
        setVisible(false);
        // Transparent as well as invisible, so whatever shows this view can fade its alpha up from
        // 0.
        this.addAction(Actions.alpha(0.0f,0.0f));
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromTableBook();
            System.out.println("Button Pressed");
        }

    }

    class WindowItemTredListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemThred.setVisible(false);
            // A fresh ThredBundle is added, not the displayed one, and the slot bar is redrawn
            // right away so the new item appears.
            itemsSlot.add(new ThredBundle());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            // Detaching the popup from the view means it can never be reopened.
            groupWindowItemThred.remove();
            Gdx.app.log("Table Book", "Click window thread");
        }
    }

    class ThreadListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Without bundle the click is only logged, and threadClik stays in place for a later
            // try.
            if (bundle) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Fades the bound-thread layer out over 0.5 s and hides it only after alpha
                // reaches 0.
                backgroundScene62.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
                groupWindowItemThred.setVisible(true);
                threadClik.remove();
            }
            Gdx.app.log("Table Book", "Click thread");
        }
    }

    class WindowItemBookListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemBook.setVisible(false);
            itemsSlot.add(new Book());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemBook.remove();
            Gdx.app.log("Table Book", "Click window book");
        }
    }

    class BookListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene61.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
            groupWindowItemBook.setVisible(true);
            // Removing the hit area makes this the only time the book popup opens.
            bookClik.remove();
            Gdx.app.log("Table Book", "Click book");
        }
    }

    class BundleListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Class.toString gives "class " plus the full name, so only an exact ThredWhite
                // matches (not a subclass), and any other held item leaves the view unchanged.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ThredWhite")) {
                    backgroundScene62.setVisible(true);
                    backgroundScene62.addAction(Actions.alpha(1.0f, 0.5f));
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    bundle = true;
                    // The bind area goes away so the thread cannot be bound twice.
                    bindClik.remove();
                }
            }
            Gdx.app.log("Table Book", "Click bind");
        }
    }
}
