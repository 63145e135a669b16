/*
 * Builds a hidden, fully transparent level-6 panel made of stacked background images, four
 * invisible click regions and a back button. Each control calls a static navigation method on
 * Level6Scene. Background 170 starts visible and 171–173 start hidden above it, so the public
 * setBG methods reveal later states by drawing on top; nothing here hides them again. Other code
 * must make the view visible and raise its alpha, because the constructor leaves it invisible at
 * alpha 0.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level6.background.BackgroundScene170;
import com.brivarix.elevator_escape.level6.background.BackgroundScene171;
import com.brivarix.elevator_escape.level6.background.BackgroundScene172;
import com.brivarix.elevator_escape.level6.background.BackgroundScene173;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SelvesView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene170;
    private Image backgroundScene171;
    private Image backgroundScene172;
    private Image backgroundScene173;
    private Group groupBGImage;
    private Actor codeBoxScene;
    private Actor boxScene;
    private Actor cupScene;
    private Actor barrelScene;

    private final ImageButton backButton;

    public SelvesView() {
        //create background view scene170
        backgroundScene170 = new BackgroundScene170().getBackgroud();
        //create background view scene171
        backgroundScene171 = new BackgroundScene171().getBackgroud();
        // Hidden until setBG171 is called; the same applies to 172 and 173 below.
        backgroundScene171.setVisible(false);
        //create background view scene172
        backgroundScene172 = new BackgroundScene172().getBackgroud();
        backgroundScene172.setVisible(false);
        //create background view scene173
        backgroundScene173 = new BackgroundScene173().getBackgroud();
        backgroundScene173.setVisible(false);

        // Children draw in the order they are added, so when several backgrounds are visible the
        // last one added covers the others (173 over 172 over 171 over 170).
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene170);
        groupBGImage.addActor(backgroundScene171);
        groupBGImage.addActor(backgroundScene172);
        groupBGImage.addActor(backgroundScene173);

        //codeBox at scene
        codeBoxScene = new Actor();
        // A bare Actor draws nothing but is still hit-tested against these bounds in parent
        // coordinates, so it works as an invisible tap area over the painted object.
        codeBoxScene.setBounds(450,150,150,100);
        codeBoxScene.addListener(new CodeBoxListener());

        //code box 2
        boxScene = new Actor();
        boxScene.setBounds(300,10,120,100);
        boxScene.addListener(new BoxListener());

        //cup
        cupScene = new Actor();
        cupScene.setBounds(500,320,100,100);
        cupScene.addListener(new CupListener());

        //barrel
        barrelScene = new Actor();
        barrelScene.setBounds(100,50,100,180);
        barrelScene.addListener(new BarrelListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Add order sets both draw and hit order. The back button is added last, so it sits above
        // every hotspot and receives a tap wherever they would overlap it.
        addActor(groupBGImage);
        addActor(boxScene);
        addActor(cupScene);
        addActor(barrelScene);
        addActor(codeBoxScene);
        addActor(backButton);

        // Starts hidden with alpha 0 so a later fade-in action on this group has a transparent
        // starting point.
        setVisible(false);
        addAction(Actions.alpha(0f));
    }

    /**
     * Only ever turns the layer on; reveals build up over time and are never undone by this class.
     */
    public void setBG171(){
        backgroundScene171.setVisible(true);
    }

    public void setBG172(){
        backgroundScene172.setVisible(true);
    }

    public void setBG173(){
        backgroundScene173.setVisible(true);
    }

    /**
     * ChangeListener fires when the ImageButton reports a change, which a completed click on it
     * produces.
     */
    public class ButtonListener extends ChangeListener{
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level6Scene.backFromSelve();
            System.out.println("Button Pressed");
        }
    }

    /**
     * ClickListener.clicked fires only when the press and release both land on the barrel region,
     * so a drag that ends elsewhere does not navigate.
     */
    class BarrelListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level6Scene.toBarrel();
        }
    }

    class CupListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level6Scene.toCup();
        }
    }

    class BoxListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level6Scene.toCodeBox2();
        }
    }

    class CodeBoxListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level6Scene.toCodeBox();
        }
    }
}
