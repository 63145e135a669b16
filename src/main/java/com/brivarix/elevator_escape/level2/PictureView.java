/*
 * Builds a hidden close-up of a picture and a safe as a scene2d Group. Stacked background images
 * are shown, faded or removed to reflect progress, while invisible hit-area actors with click
 * listeners drive the puzzle. Most listeners check the item in the shared Slot, consume it through
 * ItemInSlotsAdapter, set a boolean and remove their own hit area so the step fires once. The
 * steps chain through those booleans: pictureClik, called from outside, sets pictureOpen so the
 * key can be taken; both keys set the flags that open the safe; and safeOpen lets the tablet be
 * taken, which ends the level.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene110;
import com.brivarix.elevator_escape.level2.background.BackgroundScene111;
import com.brivarix.elevator_escape.level2.background.BackgroundScene112;
import com.brivarix.elevator_escape.level2.background.BackgroundScene113;
import com.brivarix.elevator_escape.level2.background.BackgroundScene114;
import com.brivarix.elevator_escape.level2.background.BackgroundScene115;
import com.brivarix.elevator_escape.level2.background.BackgroundScene116;
import com.brivarix.elevator_escape.level2.background.BackgroundScene117;
import com.brivarix.elevator_escape.level2.items.Key1;
import com.brivarix.elevator_escape.level2.items.Tablet2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PictureView extends Group {


    /**
     * Progress flags read by the listeners; each starts false and is only ever set to true, so a
     * finished step stays finished.
     */
    private boolean pictureOpen, safeOpen, picturePeice, setKey1, setKey2;
    /**
     * Shared singletons: itemsSlot receives picked-up items, and slot.getItem() supplies the item
     * the insert listeners compare against.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * Layered scene images; their stacking order comes from the order they are added to
     * groupBGImage in the constructor.
     */
    private final Image backgroundScene117, backgroundScene110, backgroundScene111, backgroundScene112,
            backgroundScene113, backgroundScene114, backgroundScene115, backgroundScene116;
    private Group groupBGImage;
    private PictureGame pictureGame;
    /**
     * Invisible hit areas that have bounds and listeners but draw nothing; each is removed from
     * the view once its step is finished.
     */
    private Actor picturePeiceClick, pictureGameClick, keyClick, key1Click, key2Click, safeClick, tabletClick;
    private WindowItem windowItemTablet;
    private final Tablet2 tablet;
    private Group groupWindowItemTablet;
    private WindowItem windowItemKey1;
    private final Key1 key1;
    private Group groupWindowItemKey1;
    private final ImageButton backButton;

    public PictureView() {


        // Only 117 starts visible; the others stay hidden until a step reveals them.
        backgroundScene117 = new BackgroundScene117().getBackgroud();
        backgroundScene110 = new BackgroundScene110().getBackgroud();
        backgroundScene110.setVisible(false);

        backgroundScene111 = new BackgroundScene111().getBackgroud();
        backgroundScene111.setVisible(false);

        backgroundScene112 = new BackgroundScene112().getBackgroud();
        backgroundScene112.setVisible(false);

        backgroundScene113 = new BackgroundScene113().getBackgroud();
        backgroundScene113.setVisible(false);
        // alpha(0) with no duration takes effect on the first act, so 113 and 114 start
        // transparent and can fade in when a key is inserted.
        backgroundScene113.addAction(Actions.alpha(0));

        backgroundScene114 = new BackgroundScene114().getBackgroud();
        backgroundScene114.setVisible(false);
        backgroundScene114.addAction(Actions.alpha(0));

        backgroundScene115 = new BackgroundScene115().getBackgroud();
        backgroundScene115.setVisible(false);

        backgroundScene116 = new BackgroundScene116().getBackgroud();
        backgroundScene116.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene117);
        groupBGImage.addActor(backgroundScene110);
        groupBGImage.addActor(backgroundScene111);
        groupBGImage.addActor(backgroundScene112);
        groupBGImage.addActor(backgroundScene113);
        groupBGImage.addActor(backgroundScene114);
        // 116 is added before 115, so 115 draws on top of it; fading 115 out in TabletListener
        // uncovers 116.
        groupBGImage.addActor(backgroundScene116);
        groupBGImage.addActor(backgroundScene115);

        // Taken from Level2Scene rather than created here, so this view and Level2Scene work on
        // the same picture game.
        pictureGame = Level2Scene.getPictureGame();

        // picturePeiceClick and pictureGameClick share these bounds; scene2d hit-tests children
        // from last added to first, so picturePeiceClick takes the clicks until it removes itself,
        // after which the same area opens the picture game.
        picturePeiceClick = new Actor();
        picturePeiceClick.setBounds(150, 50, 500, 350);
        picturePeiceClick.addListener(new PicturePeiceListener());

        pictureGameClick = new Actor();
        pictureGameClick.setBounds(150, 50, 500, 350);
        pictureGameClick.addListener(new PictureGameListener());

        // keyClick (x 400–500) overlaps key1Click (x 480–560) and is added later, so it wins hits
        // in the shared strip until the key is taken.
        keyClick = new Actor();
        keyClick.setBounds(400, 230, 100, 100);
        keyClick.addListener(new KeyListener());

        key1Click = new Actor();
        key1Click.setBounds(480, 230, 80, 80);
        key1Click.addListener(new Key1Listener());

        key2Click = new Actor();
        key2Click.setBounds(480, 150, 80, 80);
        key2Click.addListener(new Key2Listener());

        // safeClick spans x 250–650, y 100–400 and so contains the key and tablet areas; key1Click
        // and key2Click are added after it and win their hits, while tabletClick lies beneath it
        // and only gets clicks once SafeListener removes safeClick.
        safeClick = new Actor();
        safeClick.setBounds(250, 100, 400, 300);
        safeClick.addListener(new SafeListener());

        tabletClick = new Actor();
        tabletClick.setBounds(300, 120, 80, 80);
        tabletClick.addListener(new TabletListener());

        windowItemTablet = new WindowItem();

        tablet = new Tablet2();
        tablet.setPosition(190, 120);
        tablet.setSize(420, 230);

        groupWindowItemTablet = new Group();
        groupWindowItemTablet.setVisible(false);
        groupWindowItemTablet.addActor(windowItemTablet);
        groupWindowItemTablet.addActor(tablet);

        // The bounds cover the full 800×425 area, so a click anywhere on the open window hits this
        // group and triggers its listener.
        groupWindowItemTablet.setBounds(0, 0, 800, 425);
        groupWindowItemTablet.addListener(new WindowItemWindowTabletListener());

        windowItemKey1 = new WindowItem();

        key1 = new Key1();
        key1.setPosition(190, 120);
        key1.setSize(420, 230);

        groupWindowItemKey1 = new Group();
        groupWindowItemKey1.setVisible(false);
        groupWindowItemKey1.addActor(windowItemKey1);
        groupWindowItemKey1.addActor(key1);

        groupWindowItemKey1.setBounds(0, 0, 800, 425);
        groupWindowItemKey1.addListener(new WindowItemWindowKey1Listener());

        backButton = new BackButton().getImageButton();

        backButton.addListener(new ButtonListener());

        // Add order sets both drawing and hit priority: later actors draw above and are tested
        // first. pictureGameClick covers the safe area until pictureClik removes it, and the item
        // windows come last so that when shown they catch every click.
        addActor(groupBGImage);
        addActor(tabletClick);
        addActor(safeClick);
        addActor(key1Click);
        addActor(key2Click);
        addActor(keyClick);
        addActor(pictureGameClick);
        addActor(picturePeiceClick);
        addActor(backButton);
        addActor(groupWindowItemKey1);
        addActor(groupWindowItemTablet);

        // The view starts hidden and fully transparent; showing and fading it in is left to the
        // caller.
        setVisible(false);
        addAction(Actions.alpha(0.0f, 0));


    }

    /**
     * Reveals 111 and 112, detaches 110 and the game hit area, and sets pictureOpen so KeyListener
     * will act. It then updates the room view and closes the picture game.
     */
    public void pictureClik() {

        backgroundScene111.setVisible(true);
        backgroundScene112.setVisible(true);
        backgroundScene110.remove();
        pictureGameClick.remove();
        pictureOpen = true;
        Level2Scene.getRoomView().backGround16Visible();
        Level2Scene.getPictureGame().gameClose();

    }

    /**
     * Returns to the room through Level2Scene.backFromPicture.
     */
    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromPicture();
        }
    }

    /**
     * Closing the tablet window is the final step: it hides and detaches the window, then calls
     * Level2Scene.levelEnd and the game's endLevel4.
     */
    class WindowItemWindowTabletListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemTablet.setVisible(false);
            groupWindowItemTablet.remove();
            Level2Scene.levelEnd();
            MyGdxGame.getInstance().endLevel4();

        }

    }

    /**
     * Acts only after safeOpen. It plays the pickup sound, fades 115 out over 0.5 s and then hides
     * it, shows the tablet window and removes its own hit area; earlier clicks do nothing.
     */
    class TabletListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {

            if (safeOpen) {


                MyGdxGame.getInstance().getSound().pickItemPlay();
                SequenceAction sequenceAction = Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false));
                backgroundScene115.addAction(sequenceAction);
                groupWindowItemTablet.setVisible(true);
                tabletClick.remove();
            }

        }

    }

    /**
     * Opens the safe only when both key flags are set. It shows 116 and 115, detaches 111 to 114,
     * sets safeOpen for TabletListener and removes its hit area; any other click plays the close
     * sound.
     */
    class SafeListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {

            if (setKey1 && setKey2) {

                backgroundScene116.setVisible(true);
                backgroundScene115.setVisible(true);
                backgroundScene111.remove();
                backgroundScene112.remove();
                backgroundScene113.remove();
                backgroundScene114.remove();
                safeOpen = true;
                Level2Scene.getRoomView().backGround17Visible();
                safeClick.remove();

            } else {

                MyGdxGame.getInstance().getSound().closePlay();

            }

        }

    }

    /**
     * Accepts the item only when getClass().toString(), which gives "class " plus the full name,
     * equals the string shown. It then fades 114 in, removes the item from the slot groups, sets
     * setKey2 and removes its hit area. An empty slot or a different item plays the close sound.
     */
    class Key2Listener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {

            if (slot.getItem() != null) {

                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Key2")) {

                    backgroundScene114.setVisible(true);
                    backgroundScene114.addAction(Actions.alpha(1, 0.5f));

                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1,
                            Level2Scene.groupSlot);
                    setKey2 = true;
                    key2Click.remove();


                } else {

                    MyGdxGame.getInstance().getSound().closePlay();

                }

            } else {

                MyGdxGame.getInstance().getSound().closePlay();

            }

        }

    }

    /**
     * Follows the same flow as Key2Listener with the string shown, but fades in 113 and sets
     * setKey1.
     */
    class Key1Listener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {

            if (slot.getItem() != null) {

                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Key2")) {

                    backgroundScene113.setVisible(true);
                    backgroundScene113.addAction(Actions.alpha(1, 0.5f));

                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1,
                            Level2Scene.groupSlot);
                    setKey1 = true;
                    key1Click.remove();


                } else {

                    MyGdxGame.getInstance().getSound().closePlay();

                }

            } else {

                MyGdxGame.getInstance().getSound().closePlay();

            }

        }

    }

    /**
     * Adds a new Key1 to itemsSlot, not the displayed key1 actor, then redraws slot group 1 and
     * detaches the window so the key can be taken only once.
     */
    class WindowItemWindowKey1Listener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey1.setVisible(false);
            itemsSlot.add(new Key1());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemKey1.remove();

        }

    }

    /**
     * Acts only after pictureOpen. It plays the pickup sound, fades 112 out and then hides it,
     * shows the key window and removes keyClick; earlier clicks do nothing.
     */
    class KeyListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {

            if (pictureOpen) {


                MyGdxGame.getInstance().getSound().pickItemPlay();
                SequenceAction sequenceAction = Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false));
                backgroundScene112.addAction(sequenceAction);
                groupWindowItemKey1.setVisible(true);
                keyClick.remove();
            }

        }

    }

    /**
     * Shows the picture game with a 0.5 s fade on every click. This area is reachable only after
     * picturePeiceClick is removed, and it stays until pictureClik removes it.
     */
    class PictureGameListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {

            pictureGame.setVisible(true);
            pictureGame.addAction(Actions.alpha(1, 0.5f));

        }

    }

    /**
     * Accepts only the PicturePeice class. It fades 110 in while 117 fades out and is hidden,
     * consumes the item and removes its hit area; a wrong or missing item produces no sound or
     * change.
     */
    class PicturePeiceListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {

            if (slot.getItem() != null) {

                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.PicturePeice")) {

                    backgroundScene110.setVisible(true);
                    backgroundScene110.addAction(Actions.alpha(1, 0.5f));

                    SequenceAction sequenceAction = Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false));
                    backgroundScene117.addAction(sequenceAction);

                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1,
                            Level2Scene.groupSlot);
                    picturePeice = true;
                    picturePeiceClick.remove();

                }

            }

        }

    }

}
