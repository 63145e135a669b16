/*
 * Implements a six-button combination panel. Each transparent hit Actor toggles one of the shared
 * static press flags. Pressing fades in one of two pressed images, chosen by this instance's
 * powderVisible flag, and releasing fades both out. After every click the same pattern is tested:
 * when buttons 1, 3, 5 and 6 are down and 2 and 4 are up, the box view is told to open. The
 * setBtnPowderNVisible methods let outside code swap a button's image to its powder version
 * without touching the press flags.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonNoPowder1;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonNoPowder2;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonNoPowder3;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonNoPowder4;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonNoPowder5;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonNoPowder6;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonPowder1;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonPowder2;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonPowder3;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonPowder4;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonPowder5;
import com.brivarix.elevator_escape.level2.boxButtons.ButtonPowder6;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class BoxButton extends Group {


    /**
     * These flags are static, so press state is shared by every instance. Level2Scene's
     * constructor clears them, so each play starts with every button up.
     */
    public static boolean btnPress1 = false;
    public static boolean btnPress2 = false;
    public static boolean btnPress3 = false;
    public static boolean btnPress4 = false;
    public static boolean btnPress5 = false;
    public static boolean btnPress6 = false;

    /**
     * Picks which image a new press shows. Changing it through setPowderVisible affects only later
     * presses, and images already shown keep their version.
     */
    private boolean powderVisible = false;

    /**
     * Each button has two pressed images, without and with powder. All twelve start hidden at
     * alpha 0, so the listeners' 0.5 s fades start from transparent.
     */
    private Image btnNoPowder1 = new ButtonNoPowder1().getBackgroud();
    private Image btnNoPowder2;
    private Image btnNoPowder3;
    private Image btnNoPowder4;
    private Image btnNoPowder5;
    private Image btnNoPowder6;
    private Image btnPowder1;
    private Image btnPowder2;
    private Image btnPowder3;
    private Image btnPowder4;
    private Image btnPowder5;
    private Image btnPowder6;
    private Actor buttonClick1;
    private Actor buttonClick2;
    private Actor buttonClick3;
    private Actor buttonClick4;
    private Actor buttonClick5;
    private Actor buttonClick6;

    public BoxButton(){

        btnNoPowder1.setVisible(false);
        btnNoPowder1.addAction(alpha(0));
        btnNoPowder2 = new ButtonNoPowder2().getBackgroud();
        btnNoPowder2.setVisible(false);
        btnNoPowder2.addAction(alpha(0));
        btnNoPowder3 = new ButtonNoPowder3().getBackgroud();
        btnNoPowder3.setVisible(false);
        btnNoPowder3.addAction(alpha(0));
        btnNoPowder4 = new ButtonNoPowder4().getBackgroud();
        btnNoPowder4.setVisible(false);
        btnNoPowder4.addAction(alpha(0));
        btnNoPowder5 = new ButtonNoPowder5().getBackgroud();
        btnNoPowder5.setVisible(false);
        btnNoPowder5.addAction(alpha(0));
        btnNoPowder6 = new ButtonNoPowder6().getBackgroud();
        btnNoPowder6.setVisible(false);
        btnNoPowder6.addAction(alpha(0));

        btnPowder1 = new ButtonPowder1().getBackgroud();
        btnPowder1.setVisible(false);
        btnPowder1.addAction(alpha(0));
        btnPowder2 = new ButtonPowder2().getBackgroud();
        btnPowder2.setVisible(false);
        btnPowder2.addAction(alpha(0));
        btnPowder3 = new ButtonPowder3().getBackgroud();
        btnPowder3.setVisible(false);
        btnPowder3.addAction(alpha(0));
        btnPowder4 = new ButtonPowder4().getBackgroud();
        btnPowder4.setVisible(false);
        btnPowder4.addAction(alpha(0));
        btnPowder5 = new ButtonPowder5().getBackgroud();
        btnPowder5.setVisible(false);
        btnPowder5.addAction(alpha(0));
        btnPowder6 = new ButtonPowder6().getBackgroud();
        btnPowder6.setVisible(false);
        btnPowder6.addAction(alpha(0));

        // These are invisible 40 by 40 hit areas, one per button, each about 55 px right of and 5
        // to 10 px above the one before.
        buttonClick1 = new Actor();
        buttonClick1.setBounds(280, 150, 40, 40);
        buttonClick1.addListener(new ButtonListener1());
        buttonClick2 = new Actor();
        buttonClick2.setBounds(340, 160, 40, 40);
        buttonClick2.addListener(new ButtonListener2());
        buttonClick3 = new Actor();
        buttonClick3.setBounds(395, 170, 40, 40);
        buttonClick3.addListener(new ButtonListener3());
        buttonClick4 = new Actor();
        buttonClick4.setBounds(450, 180, 40, 40);
        buttonClick4.addListener(new ButtonListener4());
        buttonClick5 = new Actor();
        buttonClick5.setBounds(505, 185, 40, 40);
        buttonClick5.addListener(new ButtonListener5());
        buttonClick6 = new Actor();
        buttonClick6.setBounds(560, 195, 40, 40);
        buttonClick6.addListener(new ButtonListener6());

        // The images are added before the hit areas, so the hit areas sit on top and still get
        // clicks while an image is showing.
        addActor(btnNoPowder1);
        addActor(btnNoPowder2);
        addActor(btnNoPowder3);
        addActor(btnNoPowder4);
        addActor(btnNoPowder5);
        addActor(btnNoPowder6);
        addActor(btnPowder1);
        addActor(btnPowder2);
        addActor(btnPowder3);
        addActor(btnPowder4);
        addActor(btnPowder5);
        addActor(btnPowder6);
        addActor(buttonClick1);
        addActor(buttonClick2);
        addActor(buttonClick3);
        addActor(buttonClick4);
        addActor(buttonClick5);
        addActor(buttonClick6);


    }

    public void setPowderVisible(boolean powderVisible) {
        this.powderVisible = powderVisible;
    }

    /**
     * With true, the powder image shows at full alpha at once and the no-powder image is hidden.
     * With false, the no-powder image is only marked visible and its alpha is left as it was, so
     * it stays transparent if it was never pressed or has faded out. btnPress1 is not changed.
     */
    public void setBtnPowder1Visible(boolean btnPowder1Visible) {
        this.btnPowder1.setVisible(btnPowder1Visible);
        this.btnNoPowder1.setVisible(!btnPowder1Visible);
        if (btnPowder1Visible)
            this.btnPowder1.addAction(alpha(1));
    }

    /**
     * Does the same swap as for button 1, on button 2's pair of images, and leaves btnPress2 as it
     * is.
     */
    public void setBtnPowder2Visible(boolean btnPowder2Visible) {
        this.btnPowder2.setVisible(btnPowder2Visible);
        this.btnNoPowder2.setVisible(!btnPowder2Visible);
        if (btnPowder2Visible)
            this.btnPowder2.addAction(alpha(1));
    }

    public void setBtnPowder3Visible(boolean btnPowder3Visible) {
        this.btnPowder3.setVisible(btnPowder3Visible);
        this.btnNoPowder3.setVisible(!btnPowder3Visible);
        if (btnPowder3Visible)
            this.btnPowder3.addAction(alpha(1));
    }

    public void setBtnPowder4Visible(boolean btnPowder4Visible) {
        this.btnPowder4.setVisible(btnPowder4Visible);
        this.btnNoPowder4.setVisible(!btnPowder4Visible);
        if (btnPowder4Visible)
            this.btnPowder4.addAction(alpha(1));
    }

    public void setBtnPowder5Visible(boolean btnPowder5Visible) {
        this.btnPowder5.setVisible(btnPowder5Visible);
        this.btnNoPowder5.setVisible(!btnPowder5Visible);
        if (btnPowder5Visible)
            this.btnPowder5.addAction(alpha(1));
    }

    public void setBtnPowder6Visible(boolean btnPowder6Visible) {
        this.btnPowder6.setVisible(btnPowder6Visible);
        this.btnNoPowder6.setVisible(!btnPowder6Visible);
        if (btnPowder6Visible)
            this.btnPowder6.addAction(alpha(1));
    }

    /**
     * Toggles button 6. The click sound plays on every click, whether the button goes down or up.
     */
    class ButtonListener6 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if(!btnPress6){
                if(powderVisible) {
                    // clearActions drops any fade-out still running from a quick release. Without
                    // it, that sequence's trailing visible(false) would hide the image just after
                    // this press.
                    btnPowder6.clearActions();
                    btnPowder6.setVisible(true);
                    btnPowder6.addAction(alpha(1, 0.5f));
                }else{
                    btnNoPowder6.clearActions();
                    btnNoPowder6.setVisible(true);
                    btnNoPowder6.addAction(alpha(1, 0.5f));
                }
                btnPress6 = true;
            }else{
                // Both images fade because the one on show may not match the current
                // powderVisible; each sequence ends by hiding its image.
                btnPowder6.addAction(sequence( alpha(0,0.5f), Actions.visible(false)));
                btnNoPowder6.addAction(sequence( alpha(0,0.5f), Actions.visible(false)));
                btnPress6 = false;
            }
            // The pattern is checked after each toggle. Each click flips exactly one flag, so
            // openBox runs on the click that completes the pattern, such as the fourth of presses
            // on 1, 3, 5 and 6 in any order while 2 and 4 are up. The next click on any button
            // breaks the pattern again.
            if(btnPress1 && !btnPress2 && btnPress3 && !btnPress4 && btnPress5 && btnPress6){
                Level2Scene.getBoxView().openBox();
            }
        }
    }

    /**
     * Toggles button 5. Because the flags are static, only the resulting combination counts, not
     * the order of presses across buttons.
     */
    class ButtonListener5 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if(!btnPress5){
                if(powderVisible) {
                    btnPowder5.clearActions();
                    btnPowder5.setVisible(true);
                    btnPowder5.addAction(alpha(1, 0.5f));
                }else{
                    btnNoPowder5.clearActions();
                    btnNoPowder5.setVisible(true);
                    btnNoPowder5.addAction(alpha(1, 0.5f));
                }
                btnPress5 = true;
            }else{
                // Releasing button 5 always leaves the pattern unmatched, since button 5 must be
                // down.
                btnPowder5.addAction(sequence( alpha(0,0.5f), Actions.visible(false)));
                btnNoPowder5.addAction(sequence( alpha(0,0.5f), Actions.visible(false)));
                btnPress5 = false;
            }
            if(btnPress1 && !btnPress2 && btnPress3 && !btnPress4 && btnPress5 && btnPress6){
                Level2Scene.getBoxView().openBox();
            }
        }
    }

    /**
     * Button 4 must be up, so pressing it never opens the box, but releasing it can; for example,
     * with 1, 3, 5 and 6 already down and 2 up, releasing 4 opens it.
     */
    class ButtonListener4 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if(!btnPress4){
                if(powderVisible) {
                    btnPowder4.clearActions();
                    btnPowder4.setVisible(true);
                    btnPowder4.addAction(alpha(1, 0.5f));
                }else{
                    btnNoPowder4.clearActions();
                    btnNoPowder4.setVisible(true);
                    btnNoPowder4.addAction(alpha(1, 0.5f));
                }
                btnPress4 = true;
            }else{
                btnPowder4.addAction(sequence( alpha(0, 0.5f), Actions.visible(false)));
                btnNoPowder4.addAction(sequence( alpha(0, 0.5f), Actions.visible(false)));
                btnPress4 = false;
            }
            if(btnPress1 && !btnPress2 && btnPress3 && !btnPress4 && btnPress5 && btnPress6){
                Level2Scene.getBoxView().openBox();
            }
        }
    }

    /**
     * Toggles button 3, which must be down in the opening pattern.
     */
    class ButtonListener3 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if(!btnPress3){
                if(powderVisible) {
                    btnPowder3.clearActions();
                    btnPowder3.setVisible(true);
                    btnPowder3.addAction(alpha(1, 0.5f));
                }else{
                    btnNoPowder3.clearActions();
                    btnNoPowder3.setVisible(true);
                    btnNoPowder3.addAction(alpha(1, 0.5f));
                }
                btnPress3 = true;
            }else{
                btnPowder3.addAction(sequence( alpha(0, 0.5f), Actions.visible(false)));
                btnNoPowder3.addAction(sequence( alpha(0, 0.5f), Actions.visible(false)));
                btnPress3 = false;
            }
            if(btnPress1 && !btnPress2 && btnPress3 && !btnPress4 && btnPress5 && btnPress6){
                Level2Scene.getBoxView().openBox();
            }
        }
    }

    /**
     * Button 2, like button 4, must end up released. With 1, 3, 5 and 6 down and 4 up, releasing 2
     * opens the box.
     */
    class ButtonListener2 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if(!btnPress2){
                if(powderVisible) {
                    btnPowder2.clearActions();
                    btnPowder2.setVisible(true);
                    btnPowder2.addAction(alpha(1, 0.5f));
                }else{
                    btnNoPowder2.clearActions();
                    btnNoPowder2.setVisible(true);
                    btnNoPowder2.addAction(alpha(1, 0.5f));
                }
                btnPress2 = true;
            }else{
                btnPowder2.addAction(sequence( alpha(0, 0.5f), Actions.visible(false)));
                btnNoPowder2.addAction(sequence( alpha(0, 0.5f), Actions.visible(false)));
                btnPress2 = false;
            }
            if(btnPress1 && !btnPress2 && btnPress3 && !btnPress4 && btnPress5 && btnPress6){
                Level2Scene.getBoxView().openBox();
            }
        }
    }

    /**
     * Toggles button 1. The image it shows depends on powderVisible at the moment of the click.
     * For example, a press made while it is false keeps the no-powder image even after it turns
     * true, until the button is released or setBtnPowder1Visible(true) is called.
     */
    class ButtonListener1 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if(!btnPress1){
                if(powderVisible) {
                    btnPowder1.clearActions();
                    btnPowder1.setVisible(true);
                    btnPowder1.addAction(alpha(1, 0.5f));
                }else{
                    btnNoPowder1.clearActions();
                    btnNoPowder1.setVisible(true);
                    btnNoPowder1.addAction(alpha(1, 0.5f));
                }
                btnPress1 = true;
            }else{
                btnPowder1.addAction(sequence( alpha(0, 0.5f), Actions.visible(false)));
                btnNoPowder1.addAction(sequence( alpha(0, 0.5f), Actions.visible(false)));
                btnPress1 = false;
            }
            if(btnPress1 && !btnPress2 && btnPress3 && !btnPress4 && btnPress5 && btnPress6){
                Level2Scene.getBoxView().openBox();
            }
        }
    }
}
