/*
 * Implements a rotary dial. The backgroundScene92 image is rotated about (424, 226) while the
 * player drags, and the delta held at release is matched against digit ranges. RotateListener
 * turns touch points into angles, turns the image and springs it back, and advances six flags that
 * count only in the order 7, 6, 3, 9, 2, 1. When all six are set, numberOk shows an item window,
 * and clicking it adds an N9666 to the shared ItemsSlot.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene91;
import com.brivarix.elevator_escape.level3.background.BackgroundScene92;
import com.brivarix.elevator_escape.level3.background.BackgroundScene93;
import com.brivarix.elevator_escape.level3.items.N9666;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;

public class PhoneView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene91 = new BackgroundScene91().getBackgroud();
    private Image backgroundScene92 = new BackgroundScene92().getBackgroud();
    private Image backgroundScene93;

    private Group groupBGImage;

    private Actor diskClick;

    private Circle circle;

    private final WindowItem windowItemN9666;
    private final N9666 n9666;
    private final Group groupWindowItemN9666;


    private final ImageButton backButton;

    private boolean numb7, numb6, numb3, numb9, numb2, numb1;


    public PhoneView() {

        // This origin is the same centre getAngle measures from, so the image turns about the
        // point the angles refer to.
        backgroundScene92.setOrigin(424, 226);
        backgroundScene93 = new BackgroundScene93().getBackgroud();

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene91);
        groupBGImage.addActor(backgroundScene92);
        groupBGImage.addActor(backgroundScene93);

        diskClick = new Actor();
        // Covers the whole 800x400 view, so a drag can start anywhere. The back button and item
        // window are added later and win hits where they overlap it.
        diskClick.setBounds(0, 0, 800, 400);
        diskClick.addListener(new RotateListener());

        circle = new Circle(424, 226, 150);

        windowItemN9666 = new WindowItem();
        n9666 = new N9666();
        n9666.setPosition(190, 120);
        n9666.setSize(420, 230);
        groupWindowItemN9666 = new Group();
        groupWindowItemN9666.setVisible(false);
        groupWindowItemN9666.addActor(windowItemN9666);
        groupWindowItemN9666.addActor(n9666);
        windowItemN9666.setBounds(0, 0, 800, 425);
        groupWindowItemN9666.addListener(new WindowItemN9666Listener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(diskClick);
        addActor(backButton);
        addActor(groupWindowItemN9666);

        setVisible(false);
        addAction(alpha(0));
    }

    /**
     * startAngle is fixed at the first touchDown of a gesture and kept until touchUp clears
     * startAngelSet. scaleCheck and contraScale are per-gesture locks, cleared there too.
     */
    class RotateListener extends ClickListener {
        float startAngle;
        private float angle;
        private boolean startAngelSet;
        private float delta;
        private float deltaChek;
        private boolean scaleCheck;
        private boolean contraScale;

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if (!startAngelSet) {
                startAngle = getAngle(x, y);
                startAngelSet = true;
            }
            // Returning true claims the touch, which makes scene2d deliver the following drag and
            // release events to this listener.
            return true;
        }

        public void touchDragged(InputEvent event, float x, float y, int pointer) {

            angle = getAngle(x, y);

            deltaChek = angle - startAngle;

            // Once the finger sits counterclockwise of the start below 330 degrees, both rotate
            // branches are locked for the rest of the gesture.
            if (angle < 330 && deltaChek > 0)
                contraScale = true;


            // Clockwise before crossing 0 degrees, delta is negative. For example, start 90 and
            // finger at 40 give -50, and rotateTo(-50) turns the image 50 degrees clockwise.
            if ((angle < startAngle) && !contraScale && !scaleCheck && angle < 330 && deltaChek < 0) {
                delta = angle - startAngle;
                backgroundScene92.addAction(rotateTo(delta));
            }

            // After a clockwise drag crosses 0 degrees, the angle reads above 335 and delta turns
            // positive. For example, start 250 and finger at 350 give 100. scaleCheck then blocks
            // the branch above; dragging on below 330 trips contraScale, so the kept delta comes
            // from this band.
            if (angle > 335 && !contraScale && 335 < angle && deltaChek > 0) {
                delta = (angle - startAngle);
                backgroundScene92.addAction(rotateTo(delta));
                scaleCheck = true;
            }


        }

        public float getAngle(float x, float y) {
            // atan2 gives -180..180 degrees, counterclockwise from +x because y points up.
            // Negatives are lifted by 360, so a point straight below the centre reads 270.
            float angle = (float) Math.toDegrees(Math.atan2(y - 226, x - 424));
            if (angle < 0) {
                angle += 360;
            }
            return angle;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            MyGdxGame.getInstance().getSound().telefonPlay();

            // For delta 100, rotateBy(260) completes a full turn, which looks like rest; a
            // negative delta animates back to 0. Both take 0.4 seconds.
            if (delta > 0)
                backgroundScene92.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy(360 - delta, 0.4f));

            if (delta < 0)
                backgroundScene92.addAction(rotateTo(0, 0.4f));


            // Only positive deltas can match a range. Each range sets its flag only when every
            // earlier flag is set, and otherwise clears the earlier ones. A release outside all
            // ranges, or a repeated digit, changes nothing.
            if (96 < delta && delta < 119)
                numb7 = true;

            if (125 < delta && delta < 150)
                if (numb7)
                    numb6 = true;
                else numb7 = false;

            if (214 < delta && delta < 237)
                if (numb7 && numb6)
                    numb3 = true;
                else {
                    numb7 = false;
                    numb6 = false;
                }
            if (35 < delta && delta < 59)
                if (numb7 && numb6 && numb3)
                    numb9 = true;
                else {
                    numb7 = false;
                    numb6 = false;
                    numb3 = false;
                }

            if (242 < delta && delta < 272)
                if (numb7 && numb6 && numb3 && numb9)
                    numb2 = true;
                else {
                    numb7 = false;
                    numb6 = false;
                    numb3 = false;
                    numb9 = false;
                }

            if (274 < delta && delta < 310)
                if (numb7 && numb6 && numb3 && numb9 && numb2)
                    numb1 = true;
                else {
                    numb7 = false;
                    numb6 = false;
                    numb3 = false;
                    numb9 = false;
                    numb2 = false;
                }


            numberOk();

            delta = 0;
            startAngelSet = false;
            scaleCheck = false;
            contraScale = false;
        }
    }

    /**
     * Runs after every release. On success the flags reset, so the whole sequence would have to be
     * dialled again.
     */
    public void numberOk() {
        if (numb7 && numb6 && numb3 && numb9 && numb2 && numb1) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            groupWindowItemN9666.setVisible(true);
            numb7 = numb6 = numb3 = numb9 = numb2 = numb1 = false;
        }
    }

    class WindowItemN9666Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemN9666.setVisible(false);
            itemsSlot.add(new N9666());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            // Detaching the window means a later correct sequence only sets visibility on a group
            // that is no longer in this view, so the item is given once.
            groupWindowItemN9666.remove();
        }
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromPhone();
            System.out.println("Button Pressed");
        }
    }

}
