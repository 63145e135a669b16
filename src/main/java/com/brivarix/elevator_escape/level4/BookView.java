/*
 * Runs the close-up book-and-safe puzzle of level 4 as a scene2d Group that stacks background
 * images, transparent click areas and two pop-up item windows. Progress is gated: placing the book
 * item starts a four-book rotation puzzle. Solving it sets bookOpen, which lets the key be taken
 * into the inventory. Using that key on the safe sets safeOpen, which lets the tablet be picked
 * up, and clicking the tablet window ends the level. Each step removes its own click area once it
 * fires, so no step can run twice, and the item checks read the currently selected item from the
 * Slot singleton.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.background.BackgroundScene110;
import com.brivarix.elevator_escape.level4.background.BackgroundScene112;
import com.brivarix.elevator_escape.level4.background.BackgroundScene113;
import com.brivarix.elevator_escape.level4.background.BackgroundScene114;
import com.brivarix.elevator_escape.level4.background.BackgroundScene115;
import com.brivarix.elevator_escape.level4.background.BackgroundScene116;
import com.brivarix.elevator_escape.level4.background.BackgroundScene121;
import com.brivarix.elevator_escape.level4.background.BackgroundScene122;
import com.brivarix.elevator_escape.level4.background.BackgroundScene123;
import com.brivarix.elevator_escape.level4.background.BackgroundScene124;
import com.brivarix.elevator_escape.level4.background.BackgroundScene131;
import com.brivarix.elevator_escape.level4.background.BackgroundScene132;
import com.brivarix.elevator_escape.level4.background.BackgroundScene133;
import com.brivarix.elevator_escape.level4.background.BackgroundScene134;
import com.brivarix.elevator_escape.level4.background.BackgroundScene141;
import com.brivarix.elevator_escape.level4.background.BackgroundScene142;
import com.brivarix.elevator_escape.level4.background.BackgroundScene143;
import com.brivarix.elevator_escape.level4.background.BackgroundScene144;
import com.brivarix.elevator_escape.level4.background.BackgroundScene151;
import com.brivarix.elevator_escape.level4.background.BackgroundScene152;
import com.brivarix.elevator_escape.level4.background.BackgroundScene153;
import com.brivarix.elevator_escape.level4.background.BackgroundScene154;
import com.brivarix.elevator_escape.level4.item.Key4;
import com.brivarix.elevator_escape.level4.item.Paper4;
import com.brivarix.elevator_escape.level4.item.Tablet4;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Builds every layer once in the constructor and keeps most of them hidden; listeners then reveal,
 * fade or detach layers as the player advances.
 */
public class BookView extends Group {
    /**
     * Inventory singleton that the taken key is added to; slot below is only read, for the item
     * the player currently holds.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Base scene, visible from the start and detached for good once the puzzle is solved.
     */
    private Image backgroundScene110 = new BackgroundScene110().getBackgroud();

    /**
     * Layer showing the book in place; faded in by BookListener and detached by figureCheck.
     */
    private Image backgroundScene112 = new BackgroundScene112().getBackgroud();

    /**
     * Shown together with backgroundScene114 when the puzzle is solved; no listener ever hides it.
     */
    private Image backgroundScene113;

    /**
     * Shown when the puzzle is solved and faded out again when the key is picked up.
     */
    private Image backgroundScene114;

    /**
     * Shown together with backgroundScene116 when the key is used on the safe.
     */
    private Image backgroundScene115;

    /**
     * Faded in when the safe opens and faded out when the tablet is picked up.
     */
    private Image backgroundScene116;

    /**
     * Figure images, one per book and position: the first digit is the book number plus one and
     * the second is the position index plus one, so fig23 is book 1 at index 2.
     */
    private Image fig11;
    private Image fig12;
    private Image fig13;
    private Image fig14;

    private Image fig21;
    private Image fig22;
    private Image fig23;
    private Image fig24;

    private Image fig31;
    private Image fig32;
    private Image fig33;
    private Image fig34;

    private Image fig41;
    private Image fig42;
    private Image fig43;
    private Image fig44;

    private Group groupBGImage;

    /**
     * Click area that accepts the book item; it is detached once the book is placed.
     */
    private Actor bookClik;

    /**
     * One click strip per book. Each click turns that book to its next position.
     */
    private Actor bk1Click;
    private Actor bk2Click;
    private Actor bk3Click;
    private Actor bk4Click;

    private Group groupPuzle;

    /**
     * Current position of each book, always kept in 0..3 by the wraparound in the Bk listeners;
     * the puzzle counts as solved at 0, 0, 0, 1.
     */
    private int bk1Index;
    private int bk2Index;
    private int bk3Index;
    private int bk4Index;

    private Actor keyClik;

    /**
     * Pop-up that shows the key before it goes to the inventory; groupWindowItemKey bundles the
     * backdrop and the key image so both show and hide together.
     */
    private WindowItem windowItemKey;
    private Key4 key;
    private Group groupWindowItemKey;

    private Actor safeClik;

    private Actor tabletClik;

    /**
     * Same pop-up pattern for the tablet, whose click ends the level.
     */
    private WindowItem windowItemTablet;
    private Tablet4 tablet;
    private Group groupWindowItemTablet;

    /**
     * Progress flags: bookOpen gates KeyListener and safeOpen gates TabletListener. bookSet is
     * only written here.
     */
    private boolean bookSet;
    private boolean bookOpen;
    private boolean safeOpen;

    private final ImageButton backButton;

    public BookView() {
        // Hidden and fully transparent, so the alpha action in BookListener fades it in from 0
        // instead of popping in.
        backgroundScene112.setVisible(false);
        backgroundScene112.addAction(Actions.alpha(0));

        // Only visibility is switched off for scenes 113 to 116. Their alpha is left as created,
        // and figureCheck and SafeListener reveal them with setVisible.
        backgroundScene113 = new BackgroundScene113().getBackgroud();
        backgroundScene113.setVisible(false);

        backgroundScene114 = new BackgroundScene114().getBackgroud();
        backgroundScene114.setVisible(false);

        backgroundScene115 = new BackgroundScene115().getBackgroud();
        backgroundScene115.setVisible(false);

        backgroundScene116 = new BackgroundScene116().getBackgroud();
        backgroundScene116.setVisible(false);

        // Every figure starts hidden at alpha 0 so that figureView can fade it in with
        // visible(true) followed by alpha(1, 0.5f).
        fig11 = new BackgroundScene121().getBackgroud();
        fig11.setVisible(false);
        fig11.addAction(Actions.alpha(0));

        fig12 = new BackgroundScene122().getBackgroud();
        fig12.setVisible(false);
        fig12.addAction(Actions.alpha(0));

        fig13 = new BackgroundScene123().getBackgroud();
        fig13.setVisible(false);
        fig13.addAction(Actions.alpha(0));

        fig14 = new BackgroundScene124().getBackgroud();
        fig14.setVisible(false);
        fig14.addAction(Actions.alpha(0));

        fig21 = new BackgroundScene131().getBackgroud();
        fig21.setVisible(false);
        fig21.addAction(Actions.alpha(0));

        fig22 = new BackgroundScene132().getBackgroud();
        fig22.setVisible(false);
        fig22.addAction(Actions.alpha(0));

        fig23 = new BackgroundScene133().getBackgroud();
        fig23.setVisible(false);
        fig23.addAction(Actions.alpha(0));

        fig24 = new BackgroundScene134().getBackgroud();
        fig24.setVisible(false);
        fig24.addAction(Actions.alpha(0));

        fig31 = new BackgroundScene141().getBackgroud();
        fig31.setVisible(false);
        fig31.addAction(Actions.alpha(0));

        fig32 = new BackgroundScene142().getBackgroud();
        fig32.setVisible(false);
        fig32.addAction(Actions.alpha(0));

        fig33 = new BackgroundScene143().getBackgroud();
        fig33.setVisible(false);
        fig33.addAction(Actions.alpha(0));

        fig34 = new BackgroundScene144().getBackgroud();
        fig34.setVisible(false);
        fig34.addAction(Actions.alpha(0));

        fig41 = new BackgroundScene151().getBackgroud();
        fig41.setVisible(false);
        fig41.addAction(Actions.alpha(0));

        fig42 = new BackgroundScene152().getBackgroud();
        fig42.setVisible(false);
        fig42.addAction(Actions.alpha(0));

        fig43 = new BackgroundScene153().getBackgroud();
        fig43.setVisible(false);
        fig43.addAction(Actions.alpha(0));

        fig44 = new BackgroundScene154().getBackgroud();
        fig44.setVisible(false);
        fig44.addAction(Actions.alpha(0));

        // Later children draw over earlier ones, so each scene added here covers scene 110 once it
        // is made visible.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene110);
        groupBGImage.addActor(backgroundScene112);
        groupBGImage.addActor(backgroundScene113);
        groupBGImage.addActor(backgroundScene114);
        groupBGImage.addActor(backgroundScene115);
        groupBGImage.addActor(backgroundScene116);

        // The book drop area spans the middle of the shelf. It is added after groupPuzle, so it
        // lies above the click strips in the hit order until it is removed.
        bookClik = new Actor();
        bookClik.setBounds(340, 30, 100, 350);
        bookClik.addListener(new BookListener());

        // The four strips sit side by side at x 270, 350, 425 and 500, each about 75 wide. They
        // stay hidden, and so take no clicks, until BookListener shows them.
        bk1Click = new Actor();
        bk1Click.setBounds(270, 30, 75, 350);
        bk1Click.setVisible(false);
        bk1Click.addListener(new Bk1Listener());

        bk2Click = new Actor();
        bk2Click.setBounds(350, 30, 75, 350);
        bk2Click.setVisible(false);
        bk2Click.addListener(new Bk2Listener());

        bk3Click = new Actor();
        bk3Click.setBounds(425, 30, 75, 350);
        bk3Click.setVisible(false);
        bk3Click.addListener(new Bk3Listener());

        bk4Click = new Actor();
        bk4Click.setBounds(500, 30, 75, 350);
        bk4Click.setVisible(false);
        bk4Click.addListener(new Bk4Listener());

        // Figures and click strips share this group, so the single groupPuzle.remove() in
        // figureCheck takes away the whole puzzle and its input.
        groupPuzle = new Group();
        groupPuzle.addActor(fig11);
        groupPuzle.addActor(fig12);
        groupPuzle.addActor(fig13);
        groupPuzle.addActor(fig14);
        groupPuzle.addActor(fig21);
        groupPuzle.addActor(fig22);
        groupPuzle.addActor(fig23);
        groupPuzle.addActor(fig24);
        groupPuzle.addActor(fig31);
        groupPuzle.addActor(fig32);
        groupPuzle.addActor(fig33);
        groupPuzle.addActor(fig34);
        groupPuzle.addActor(fig41);
        groupPuzle.addActor(fig42);
        groupPuzle.addActor(fig43);
        groupPuzle.addActor(fig44);
        groupPuzle.addActor(bk1Click);
        groupPuzle.addActor(bk2Click);
        groupPuzle.addActor(bk3Click);
        groupPuzle.addActor(bk4Click);

        // The key area overlaps the bk2 and bk3 strips. Those strips lie above it while groupPuzle
        // is attached, so the key can only be clicked after the puzzle group is removed.
        keyClik = new Actor();
        keyClik.setBounds(400, 150, 100, 150);
        keyClik.addListener(new KeyListener());

        // The key image is placed at 190, 120 with size 420 by 230 on an 800 by 425 backdrop,
        // which centres it on the window.
        windowItemKey = new WindowItem();
        key = new Key4();
        key.setPosition(190, 120);
        key.setSize(420, 230);

        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);

        // Because the backdrop covers the whole view, a click anywhere while the window is visible
        // goes to WindowItemKeyListener.
        windowItemKey.setBounds(0, 0, 800, 425);
        groupWindowItemKey.addListener(new WindowItemKeyListener());

        // Safe hotspot in the upper left; it is removed once the key has opened it.
        safeClik = new Actor();
        safeClik.setBounds(50, 225, 100, 100);
        safeClik.addListener(new SafeListener());

        // Tablet hotspot, which only reacts once safeOpen is true.
        tabletClik = new Actor();
        tabletClik.setBounds(200, 200, 100, 100);
        tabletClik.addListener(new TabletListener());

        // Built the same way as the key window: a centred 420 by 230 image on a full-size
        // backdrop.
        windowItemTablet = new WindowItem();
        tablet = new Tablet4();
        tablet.setPosition(190, 120);
        tablet.setSize(420, 230);

        groupWindowItemTablet = new Group();
        groupWindowItemTablet.setVisible(false);
        groupWindowItemTablet.addActor(windowItemTablet);
        groupWindowItemTablet.addActor(tablet);

        windowItemTablet.setBounds(0, 0, 800, 425);
        groupWindowItemTablet.addListener(new WindowItemTabletListener());

        // The back button is added after the hotspots, so it stays clickable above them but below
        // the two item windows.
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Order matters: a Group draws its children first to last and hit-tests them last to
        // first. The two item windows go last so they cover and catch clicks over everything, and
        // bookClik lies above the puzzle strips.
        addActor(groupBGImage);
        addActor(tabletClik);
        addActor(safeClik);
        addActor(keyClik);
        addActor(groupPuzle);
        addActor(bookClik);
        addActor(backButton);
        addActor(groupWindowItemTablet);
        addActor(groupWindowItemKey);

        // The view starts hidden and fully transparent at once (duration 0); nothing in this class
        // shows it again.
        setVisible(false);
        addAction(Actions.alpha(0, 0));

    }

    /**
     * Fades in the figure for book bookNumber at position index, using the fig numbering of the
     * fields. For example, index 2 and book 1 picks fig23. Values outside 0..3 fall through the
     * defaults and do nothing.
     */
    private void figureView(int index, int bookNumber) {
        switch (index) {
            case (0):
                switch (bookNumber) {
                    case (0):
                        fig11.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (1):
                        fig21.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (2):
                        fig31.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (3):
                        fig41.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    default:
                        break;
                }
                break;
            case (1):
                switch (bookNumber) {
                    case (0):
                        fig12.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (1):
                        fig22.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (2):
                        fig32.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (3):
                        fig42.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    default:
                        break;
                }
                break;
            case (2):
                switch (bookNumber) {
                    case (0):
                        fig13.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (1):
                        fig23.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (2):
                        fig33.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (3):
                        fig43.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    default:
                        break;
                }
                break;
            case (3):
                switch (bookNumber) {
                    case (0):
                        fig14.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (1):
                        fig24.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (2):
                        fig34.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    case (3):
                        fig44.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 0.5f)));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirror of figureView. visible(false) runs first, so the figure disappears at once, and the
     * 0.5 s fade to alpha 0 then runs while it is hidden, leaving it transparent for its next
     * fade-in.
     */
    private void figureHide(int index, int bookNumber) {
        switch (index) {
            case (0):
                switch (bookNumber) {
                    case (0):
                        fig11.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (1):
                        fig21.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (2):
                        fig31.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (3):
                        fig41.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    default:
                        break;
                }
                break;
            case (1):
                switch (bookNumber) {
                    case (0):
                        fig12.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (1):
                        fig22.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (2):
                        fig32.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (3):
                        fig42.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    default:
                        break;
                }
                break;
            case (2):
                switch (bookNumber) {
                    case (0):
                        fig13.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (1):
                        fig23.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (2):
                        fig33.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (3):
                        fig43.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    default:
                        break;
                }
                break;
            case (3):
                switch (bookNumber) {
                    case (0):
                        fig14.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (1):
                        fig24.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (2):
                        fig34.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    case (3):
                        fig44.addAction(Actions.sequence(Actions.visible(false), Actions.alpha(0, 0.5f)));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called after every book click. It fires only for the exact arrangement bk1 0, bk2 0, bk3 0,
     * bk4 1, and any other combination leaves the view unchanged.
     */
    private void figureCheck() {
        if (bk1Index == 0) {
            if (bk2Index == 0) {
                if (bk3Index == 0) {
                    if (bk4Index == 1) {
                        // Reveal the open-book scenes and detach the base and book-in-place
                        // layers. They are never re-added, so the switch is permanent.
                        backgroundScene113.setVisible(true);
                        backgroundScene114.setVisible(true);
                        backgroundScene110.remove();
                        backgroundScene112.remove();
                        // Matches by fully qualified class name, so only a Paper4 instance, and
                        // not a subclass, counts as held. Only then is the selected item removed
                        // through the slot adapter.
                        if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Paper4")) {
                            ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                        }
                        // Runs whether or not the paper was selected, passing a fresh Paper4 to
                        // removeActorFromSlots on the groupSlot1 slot group.
                        ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level4Scene.groupSlot1, new Paper4());
                        // Detaching the puzzle group hides every figure and disables all four
                        // strips, which also uncovers keyClik; after this no book click can reach
                        // figureCheck again.
                        groupPuzle.remove();
                        bookOpen = true;
                    }
                }
            }
        }
    }

    /**
     * Back button handler; an ImageButton reports clicks as change events, hence a ChangeListener.
     */
    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromBook();
            System.out.println("Button Pressed");
        }
    }

    /**
     * The final step: it closes and detaches the tablet window, then hands off to
     * Level4Scene.levelEnd and MyGdxGame.endLevel5, in that order.
     */
    class WindowItemTabletListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemTablet.setVisible(false);
            groupWindowItemTablet.remove();
            Level4Scene.levelEnd();
            MyGdxGame.getInstance().endLevel5();
        }
    }

    /**
     * Reacts only after the safe is open. Before that a click only logs. When it reacts, it fades
     * scene 116 out and then hides it, opens the tablet window and removes this hotspot so the
     * pickup happens once.
     */
    class TabletListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (safeOpen) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                backgroundScene116.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                groupWindowItemTablet.setVisible(true);
                tabletClik.remove();
            }
            Gdx.app.log("Book", "Click tablet");
        }
    }

    /**
     * Opens the safe only when the held item's class name is exactly Key4. An empty slot or any
     * other item plays the closed sound instead.
     */
    class SafeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Key4")) {
                    // Both safe scenes are made visible and given a 0.5 s alpha action towards 1.
                    backgroundScene115.setVisible(true);
                    backgroundScene115.addAction(Actions.alpha(1, 0.5f));
                    backgroundScene116.setVisible(true);
                    backgroundScene116.addAction(Actions.alpha(1, 0.5f));
                    // The key is used up here: it is removed from the slots, safeOpen unlocks
                    // TabletListener, and removing safeClik stops the safe from opening twice.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    safeOpen = true;
                    safeClik.remove();
                } else MyGdxGame.getInstance().getSound().closePlay();
            } else MyGdxGame.getInstance().getSound().closePlay();
        }
    }

    /**
     * Puts a new Key4 into the inventory and redraws the slot group so it shows there. It then
     * detaches the window, so the key is granted once.
     */
    class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            itemsSlot.add(new Key4());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemKey.remove();
            Gdx.app.log("Book", "Click window key");
        }
    }

    /**
     * Ignored until the puzzle sets bookOpen. It then fades scene 114 out and hides it, shows the
     * key window and removes keyClik so the key window opens once.
     */
    class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (bookOpen) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                backgroundScene114.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                groupWindowItemKey.setVisible(true);
                keyClik.remove();
            }
            Gdx.app.log("Book View", "Click key");
        }
    }

    /**
     * All four Bk listeners follow one pattern: fade out the figure at the current index, advance
     * the index with wraparound, fade in the new figure, then test for a solution. For example,
     * bk4Index 3 becomes 4, wraps to 0 and shows fig41.
     */
    class Bk4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            // figureHide must use the old index before the increment; otherwise the previous
            // figure would stay on screen under the new one.
            figureHide(bk4Index, 3);
            bk4Index++;
            if (bk4Index >= 4) {
                bk4Index = 0;
            }
            figureView(bk4Index, 3);
            figureCheck();
            Gdx.app.log("Book", "Click book2");
        }
    }

    /**
     * Same cycle for book 2 (bookNumber 2), moving through fig31 to fig34.
     */
    class Bk3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            figureHide(bk3Index, 2);
            bk3Index++;
            if (bk3Index >= 4) {
                bk3Index = 0;
            }
            figureView(bk3Index, 2);
            figureCheck();
            Gdx.app.log("Book", "Click book2");
        }
    }

    /**
     * Same cycle for book 1 (bookNumber 1), moving through fig21 to fig24.
     */
    class Bk2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            figureHide(bk2Index, 1);
            bk2Index++;
            if (bk2Index >= 4) {
                bk2Index = 0;
            }
            figureView(bk2Index, 1);
            figureCheck();
            Gdx.app.log("Book", "Click book2");
        }
    }

    /**
     * Same cycle for book 0, moving through fig11 to fig14.
     */
    class Bk1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            figureHide(bk1Index, 0);
            bk1Index++;
            if (bk1Index >= 4) {
                bk1Index = 0;
            }
            figureView(bk1Index, 0);
            figureCheck();
            Gdx.app.log("Book", "Click book1");
        }
    }

    /**
     * Accepts the held item only if its class name is exactly level4.item.Book. It consumes that
     * item, fades in the book layer, enables the four strips and sets the starting arrangement,
     * then removes bookClik so the book is placed once. An empty slot or another item only logs.
     */
    class BookListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Book")) {
                    backgroundScene112.setVisible(true);
                    backgroundScene112.addAction(Actions.alpha(1, 0.5f));
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    bk1Click.setVisible(true);
                    // Start arrangement 0, 3, 1, 2 against the solution 0, 0, 0, 1. Book 1 needs
                    // one click (3 wraps to 0), book 2 needs three (1, 2, 3, 0) and book 3 needs
                    // three (2, 3, 0, 1).
                    bk1Index = 0;
                    figureView(bk1Index, 0);
                    bk2Click.setVisible(true);
                    bk2Index = 3;
                    figureView(bk2Index, 1);
                    bk3Click.setVisible(true);
                    bk3Index = 1;
                    figureView(bk3Index, 2);
                    bk4Click.setVisible(true);
                    bk4Index = 2;
                    figureView(bk4Index, 3);
                    bookSet = true;
                    bookClik.remove();
                }
            }
            Gdx.app.log("Book", "Click book");
        }
    }
}
