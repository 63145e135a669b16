/*
 * Runs a close-up puzzle of three crest columns, each cycling through four images, that opens the
 * way to a safe once solved. First a Crest held in the current slot must be placed by tapping the
 * right-hand area, which fades in scene 21, takes the item out of the slots, shows the columns and
 * updates the room view. Each tap on a column advances its counter img1, img2 or img3, shows the
 * matching image and calls checkImage. When checkImage finds the solved state, it reveals scene
 * 22, drops the columns and their tap areas, updates the room view and enables a tap area that
 * leads to the safe.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.item.ThredWhite;
import com.brivarix.elevator_escape.level5.background.BackgroundScene20;
import com.brivarix.elevator_escape.level5.background.BackgroundScene21;
import com.brivarix.elevator_escape.level5.background.BackgroundScene22;
import com.brivarix.elevator_escape.level5.background.BackgroundScene23;
import com.brivarix.elevator_escape.level5.background.CrestImage11;
import com.brivarix.elevator_escape.level5.background.CrestImage12;
import com.brivarix.elevator_escape.level5.background.CrestImage13;
import com.brivarix.elevator_escape.level5.background.CrestImage14;
import com.brivarix.elevator_escape.level5.background.CrestImage21;
import com.brivarix.elevator_escape.level5.background.CrestImage22;
import com.brivarix.elevator_escape.level5.background.CrestImage23;
import com.brivarix.elevator_escape.level5.background.CrestImage24;
import com.brivarix.elevator_escape.level5.background.CrestImage31;
import com.brivarix.elevator_escape.level5.background.CrestImage32;
import com.brivarix.elevator_escape.level5.background.CrestImage33;
import com.brivarix.elevator_escape.level5.background.CrestImage34;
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

public class CrestView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private final ImageButton backButton;

    private Image backgroundScene20 = new BackgroundScene20().getBackgroud();
    private Image backgroundScene21 = new BackgroundScene21().getBackgroud();
    private Image backgroundScene22;
    private Image backgroundScene23;

    private Group groupBGImage;

    private Image crestImage11;
    private Image crestImage12;
    private Image crestImage13;
    private Image crestImage14;
    private Image crestImage21;
    private Image crestImage22;
    private Image crestImage23;
    private Image crestImage24;
    private Image crestImage31;
    private Image crestImage32;
    private Image crestImage33;
    private Image crestImage34;
    private Group groupCrestImage;

    /**
     * Current image of each column, always 1 to 4: img1 drives crestImage11 to crestImage14, and
     * so on, with image N shown when the counter equals N.
     */
    private int img1, img2, img3;

    private Actor crestClik;
    private Actor imageClick1;
    private Actor imageClick2;
    private Actor imageClick3;

    private Actor safeClick;

    private Group groupWindowItemThred;
    private ThredWhite thred;
    private WindowItem windowItemThred;

    public CrestView() {

        // Scene 21 stays hidden and fully transparent until the crest is placed, when
        // CrestListener fades it in.
        backgroundScene21.setVisible(false);
        backgroundScene21.addAction(alpha(0));
        backgroundScene22 = new BackgroundScene22().getBackgroud();
        backgroundScene22.setVisible(false);
        backgroundScene23 = new BackgroundScene23().getBackgroud();
        backgroundScene23.setVisible(false);
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene20);
        groupBGImage.addActor(backgroundScene21);
        groupBGImage.addActor(backgroundScene22);
        groupBGImage.addActor(backgroundScene23);

        crestImage11 = new CrestImage11().getBackgroud();
        crestImage12 = new CrestImage12().getBackgroud();
        // Each column shows one image at a time. Every image except 11, 22 and 33 gets a hide
        // action here, which matches the starting counters 1, 2 and 3.
        crestImage12.addAction(sequence(visible(false), alpha(0)));
        crestImage13 = new CrestImage13().getBackgroud();
        crestImage13.addAction(sequence(visible(false), alpha(0)));
        crestImage14 = new CrestImage14().getBackgroud();
        crestImage14.addAction(sequence(visible(false), alpha(0)));
        crestImage21 = new CrestImage21().getBackgroud();
        crestImage21.addAction(sequence(visible(false), alpha(0)));
        crestImage22 = new CrestImage22().getBackgroud();
        crestImage23 = new CrestImage23().getBackgroud();
        crestImage23.addAction(sequence(visible(false), alpha(0)));
        crestImage24 = new CrestImage24().getBackgroud();
        crestImage24.addAction(sequence(visible(false), alpha(0)));
        crestImage31 = new CrestImage31().getBackgroud();
        crestImage31.addAction(sequence(visible(false), alpha(0)));
        crestImage32 = new CrestImage32().getBackgroud();
        crestImage32.addAction(sequence(visible(false), alpha(0)));
        crestImage33 = new CrestImage33().getBackgroud();
        crestImage34 = new CrestImage34().getBackgroud();
        crestImage34.addAction(sequence(visible(false), alpha(0)));

        groupCrestImage = new Group();
        groupCrestImage.addActor(crestImage11);
        groupCrestImage.addActor(crestImage12);
        groupCrestImage.addActor(crestImage13);
        groupCrestImage.addActor(crestImage14);
        groupCrestImage.addActor(crestImage21);
        groupCrestImage.addActor(crestImage22);
        groupCrestImage.addActor(crestImage23);
        groupCrestImage.addActor(crestImage24);
        groupCrestImage.addActor(crestImage31);
        groupCrestImage.addActor(crestImage32);
        groupCrestImage.addActor(crestImage33);
        groupCrestImage.addActor(crestImage34);
        // The columns stay hidden until the crest is placed.
        groupCrestImage.setVisible(false);
        img1 = 1;
        img2 = 2;
        // Starting state is 1-2-3. Reaching 3-1-1 takes two taps on the first column (1, 2, 3),
        // three on the second (2, 3, 4, 1) and two on the third (3, 4, 1).
        img3 = 3;


        crestClik = new Actor();
        // Same bounds as imageClick3 but added after it, so it is hit first until CrestListener
        // removes it and lets taps through to the third column.
        crestClik.setBounds(500, 100, 200, 200);
        crestClik.addListener(new CrestListener());

        imageClick1 = new Actor();
        // The three column tap areas sit side by side, each 200 wide, covering x = 100 to x = 700.
        imageClick1.setBounds(100, 100, 200, 200);
        imageClick1.addListener(new ImageClickListener1());

        imageClick2 = new Actor();
        imageClick2.setBounds(300, 100, 200, 200);
        imageClick2.addListener(new ImageClickListener2());

        imageClick3 = new Actor();
        imageClick3.setBounds(500, 100, 200, 200);
        imageClick3.addListener(new ImageClickListener3());

        safeClick = new Actor();
        // Same bounds as imageClick2 but added earlier, so it lies beneath it; it stays hidden
        // until checkImage solves the puzzle and removes the column tap areas.
        safeClick.setBounds(300, 100, 200, 200);
        safeClick.addListener(new SafeClickListener());


        safeClick.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // The order of addActor sets both drawing and hit order: later actors lie on top.
        addActor(groupBGImage);
        addActor(groupCrestImage);
        addActor(safeClick);

        addActor(imageClick1);
        addActor(imageClick2);
        addActor(imageClick3);
        addActor(crestClik);

        addActor(backButton);

        this.setVisible(false);
        this.addAction(alpha(0, 0));

    }

    /**
     * Shows scene 23 at once, with no fade.
     */
    public void setBackgroundScene23() {
        backgroundScene23.setVisible(true);
    }

    // The combination 3-1-1 solves the puzzle and opens access to the safe.
    private void checkImage() {
        // This runs after every column tap, so the puzzle is solved on the tap that sets the last
        // matching counter, whatever order the columns were set in.
        if (img1 == 3 && img2 == 1 && img3 == 1) {
            backgroundScene22.setVisible(true);
            // Removing the column group and all three tap areas ends the puzzle, so no later tap
            // can change the counters.
            groupCrestImage.remove();
            imageClick1.remove();
            imageClick2.remove();
            imageClick3.remove();
            Level5Scene.getRoomView().setBackgroundScene10_13();
            // Only now can taps reach safeClick, which lies where the second column's tap area
            // was.
            safeClick.setVisible(true);
        }
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backFromCrest();
            System.out.println("Button Pressed");
        }
    }

    class SafeClickListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            Level5Scene.toSafe();
            Gdx.app.log("Crest", "Click Safe");

        }
    }

    class ImageClickListener3 extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            // Resets 4 to 0 before the increment, so the counter runs 1, 2, 3, 4 and back to 1;
            // for example, 4 becomes 1.
            if (img3 == 4) img3 = 0;
            img3++;
            MyGdxGame.getInstance().getSound().buttonClik();
            // checkImage runs before the images are switched, using the new counter value.
            checkImage();
            if (img3 == 1) {
                // The chosen image becomes visible and fades in over half a second, while the
                // other three are hidden and set to alpha 0 at once, so only one image of the
                // column shows.
                crestImage31.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage32.addAction(sequence(visible(false), alpha(0)));
                crestImage33.addAction(sequence(visible(false), alpha(0)));
                crestImage34.addAction(sequence(visible(false), alpha(0)));
            }
            if (img3 == 2) {
                crestImage31.addAction(sequence(visible(false), alpha(0)));
                crestImage32.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage33.addAction(sequence(visible(false), alpha(0)));
                crestImage34.addAction(sequence(visible(false), alpha(0)));
            }
            if (img3 == 3) {
                crestImage31.addAction(sequence(visible(false), alpha(0)));
                crestImage32.addAction(sequence(visible(false), alpha(0)));
                crestImage33.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage34.addAction(sequence(visible(false), alpha(0)));
            }
            if (img3 == 4) {
                crestImage31.addAction(sequence(visible(false), alpha(0)));
                crestImage32.addAction(sequence(visible(false), alpha(0)));
                crestImage33.addAction(sequence(visible(false), alpha(0)));
                crestImage34.addAction(sequence(visible(true), alpha(1, .5f)));
            }
        }
    }

    class ImageClickListener2 extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            // Same cycle and image switching as the third column, applied to img2 and crestImage21
            // to crestImage24.
            if (img2 == 4) img2 = 0;
            img2++;
            MyGdxGame.getInstance().getSound().buttonClik();
            checkImage();
            if (img2 == 1) {
                crestImage21.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage22.addAction(sequence(visible(false), alpha(0)));
                crestImage23.addAction(sequence(visible(false), alpha(0)));
                crestImage24.addAction(sequence(visible(false), alpha(0)));
            }
            if (img2 == 2) {
                crestImage21.addAction(sequence(visible(false), alpha(0)));
                crestImage22.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage23.addAction(sequence(visible(false), alpha(0)));
                crestImage24.addAction(sequence(visible(false), alpha(0)));
            }
            if (img2 == 3) {
                crestImage21.addAction(sequence(visible(false), alpha(0)));
                crestImage22.addAction(sequence(visible(false), alpha(0)));
                crestImage23.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage24.addAction(sequence(visible(false), alpha(0)));
            }
            if (img2 == 4) {
                crestImage21.addAction(sequence(visible(false), alpha(0)));
                crestImage22.addAction(sequence(visible(false), alpha(0)));
                crestImage23.addAction(sequence(visible(false), alpha(0)));
                crestImage24.addAction(sequence(visible(true), alpha(1, .5f)));
            }
        }
    }


    class ImageClickListener1 extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            // Same cycle and image switching, applied to img1 and crestImage11 to crestImage14.
            if (img1 == 4) img1 = 0;
            img1++;
            MyGdxGame.getInstance().getSound().buttonClik();
            checkImage();
            if (img1 == 1) {
                crestImage11.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage12.addAction(sequence(visible(false), alpha(0)));
                crestImage13.addAction(sequence(visible(false), alpha(0)));
                crestImage14.addAction(sequence(visible(false), alpha(0)));
            }
            if (img1 == 2) {
                crestImage11.addAction(sequence(visible(false), alpha(0)));
                crestImage12.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage13.addAction(sequence(visible(false), alpha(0)));
                crestImage14.addAction(sequence(visible(false), alpha(0)));
            }
            if (img1 == 3) {
                crestImage11.addAction(sequence(visible(false), alpha(0)));
                crestImage12.addAction(sequence(visible(false), alpha(0)));
                crestImage13.addAction(sequence(visible(true), alpha(1, .5f)));
                crestImage14.addAction(sequence(visible(false), alpha(0)));
            }
            if (img1 == 4) {
                crestImage11.addAction(sequence(visible(false), alpha(0)));
                crestImage12.addAction(sequence(visible(false), alpha(0)));
                crestImage13.addAction(sequence(visible(false), alpha(0)));
                crestImage14.addAction(sequence(visible(true), alpha(1, .5f)));
            }
        }
    }

    class CrestListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            // Taps do nothing unless an item sits in the current slot.
            if (slot.getItem() != null) {
                // Class.toString gives "class " followed by the full name, so only an item of
                // exactly the Crest class matches, not a subclass.
                if ("class com.brivarix.elevator_escape.level5.item.Crest".equals(slot.getItem().getClass().toString())) {
                    backgroundScene21.addAction(sequence(visible(true), alpha(1, .5f)));
                    // Passes both slot groups of Level5Scene to the adapter so it takes the placed
                    // crest out of the slots.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                    groupCrestImage.setVisible(true);
                    Level5Scene.getRoomView().setBackgroundScene10_12();
                    // Removing this area lets later taps here reach imageClick3 beneath it.
                    crestClik.remove();
                }
                // This is logged for any item in the slot, whether or not it was the crest.
                Gdx.app.log("Crest", "Click Crest");
            }
        }
    }

}
