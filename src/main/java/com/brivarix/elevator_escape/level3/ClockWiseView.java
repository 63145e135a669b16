/*
 * Shows a clock close-up in which two parts, backgroundScene101 and strelka, are turned by
 * dragging, and solves the puzzle once both rest inside set angle windows. While a finger drags,
 * each listener compares the touch angle from getAngleMore with the previous one and turns its
 * part 4 degrees that way. On release the listener folds the part's rotation into 0..360 and sets
 * or clears its own flag: strelkaS for strelka in (240, 280), strelkaB for backgroundScene101 in
 * (220, 260). clockViewVisible runs after every release and acts only when both flags are set.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level3.background.BackgroundScene101;
import com.brivarix.elevator_escape.level3.background.BackgroundScene105;
import com.brivarix.elevator_escape.level3.background.Strelka;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ClockWiseView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Actor backgroundScene101 = new BackgroundScene101();
    private Image backgroundScene105;
    private Actor strelka;
    private final ImageButton backButton;
    /**
     * strelkaS is set by Rotate2Listener (strelka) and strelkaB by RotateListener
     * (backgroundScene101). Each is cleared again when its part is released outside its window.
     */
    private boolean strelkaS;
    private boolean strelkaB;


    public ClockWiseView() {

        backgroundScene101.setPosition(400, 125);
        // Pivot for rotateBy, in the actor's own coordinates from its bottom-left corner; moving
        // it changes the point the part swings around.
        backgroundScene101.setOrigin(22, 75);
        backgroundScene101.setSize(90, 90);
        backgroundScene101.setBounds(400, 125, 90, 90);
        backgroundScene101.addListener(new RotateListener());

        backgroundScene105 = new BackgroundScene105().getBackgroud();

        strelka = new Strelka();
        strelka.setOrigin(15, 14);
        strelka.setPosition(408, 185);
        strelka.setSize(90,90);
        strelka.addListener(new Rotate2Listener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children draw on top and are hit-tested first, so backgroundScene105 stays beneath
        // everything, strelka takes touches where it overlaps backgroundScene101, and the back
        // button sits above all.
        addActor(backgroundScene105);
        addActor(backgroundScene101);

        addActor(strelka);
        addActor(backButton);

        // Whoever opens this view must raise both visibility and alpha; raising only one leaves it
        // unseen.
        setVisible(false);
        addAction(Actions.alpha(0));
    }





    // Both hands set correctly: open the clock and go back
    private void clockViewVisible() {

        // Either part may be finished first; the check passes on the release that completes the
        // second one.
        if (strelkaS && strelkaB) {
            // Updates the clock view in Level3Scene through these calls in this order, then leaves
            // this view.
            Level3Scene.getClockView().setBackgroundScene102();
            Level3Scene.getClockView().setBackgroundScene103();
            Level3Scene.getClockView().setBackgroundScene104();
            Level3Scene.getClockView().setKeyClick();
            Level3Scene.getClockView().setRockClick();
            Level3Scene.getClockView().removeClockWiseClick();
            Level3Scene.backFromClockWice();
        }
    }


    class Rotate2Listener extends ClickListener{
        private float firstX, firstY, delta,delta1,startAngle,startAngle2;
        float angleFinal;


        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            // Returning true makes scene2d send the drag and release events of this touch to this
            // listener.
            startAngle = getAngleMore();

            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {

            // Only the sign of delta is used, so each drag event turns strelka a fixed 4 degrees:
            // a touch moving from 90 to 95 degrees gives delta 5 and rotateBy(4), however fast the
            // finger moves.
            delta =  getAngleMore()-startAngle;

            if (delta > 0){
                strelka.rotateBy(4);
            }

            if (delta < 0){
                strelka.rotateBy(-4);
            }

            // The baseline moves to the current angle so the next drag event measures only its own
            // step.
            startAngle = getAngleMore();
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {



            // Folds rotation into 0..360: 740 gives 740 % 360 = 20, -380 gives -20 then 340, and
            // -100 skips the modulo and becomes 260, inside the window below.
            if (Math.abs(strelka.getRotation()) > 360){
                angleFinal = strelka.getRotation() % 360;
                if (angleFinal < 0){
                    angleFinal += 360;
                }
            }else {
                angleFinal = strelka.getRotation();
                if (angleFinal < 0){
                    angleFinal += 360;
                }
            }

            // Both bounds are exclusive, so exactly 240 or 280 does not count.
            if (240 < angleFinal && angleFinal < 280 ){

                strelkaS = true;
            } else {
                strelkaS = false;
            }

            clockViewVisible();


        }

    }


    class RotateListener extends ClickListener{
        private float delta,delta1,startAngle,startAngle2;
        float angleFinal;


        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            startAngle = getAngleMore();

            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {

            delta =  getAngleMore()-startAngle;

            if (delta > 0){
                backgroundScene101.rotateBy(4);
            }

            if (delta < 0){
                backgroundScene101.rotateBy(-4);
            }

            startAngle = getAngleMore();
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {



            // Same folding as for strelka, e.g. -120 becomes 240, inside the (220, 260) window;
            // exactly 360 stays 360 and fails it.
            if (Math.abs(backgroundScene101.getRotation()) > 360){
                angleFinal = backgroundScene101.getRotation() % 360;
                if (angleFinal < 0){
                    angleFinal += 360;
                }
            }else {
                angleFinal = backgroundScene101.getRotation();
                if (angleFinal < 0){
                    angleFinal += 360;
                }
            }

            if (220 < angleFinal && angleFinal < 260 ){

                strelkaB = true;
            } else {
                strelkaB = false;
            }

            clockViewVisible();


        }

    }


    // Angle of the touch point around the clock centre, in degrees 0..360
    public float getAngleMore(){
        float angle;
        float touchX,touchY;
        touchX = MyGdxGame.getInstance().getLevel3().getCoord().x;
        touchY = MyGdxGame.getInstance().getLevel3().getCoord().y;
        angle = MathUtils.radiansToDegrees*MathUtils.atan2(touchY-199,touchX-422);
        if (angle<0){
            angle = angle+360;
        }
        return angle;
    }


    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Leaves without touching the flags or rotations, so both parts keep their current
            // angles.
            Level3Scene.backFromClockWice();
            System.out.println("Button Pressed");
        }
    }

}
