/*
 * Builds the level 3 typewriter close-up as a scene2d group that runs a small item puzzle through
 * shared boolean flags. Clicking the typewriter area while the slot holds a Paper item uses up
 * that item and sets paperIn. After that, the same area opens the mawinka overlay with five
 * invisible letter hotspots. Clicking D, E, L, U, X in that order sets the letter flags one after
 * another and reveals a hotspot that fades in a popup showing an N4302 item. Clicking the popup
 * puts a new N4302 into the inventory and removes the popup, and the back button hands control to
 * Level3Scene.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene44;
import com.brivarix.elevator_escape.level3.background.BackgroundScene45;
import com.brivarix.elevator_escape.level3.background.Mawinka;
import com.brivarix.elevator_escape.level3.items.N4302;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TypewriteView extends Group {

    /**
     * Shared inventory singletons: PaperListener checks the item held by slot, and itemsSlot
     * receives the new N4302 at the end.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * backgroundScene41 holds the BackgroundScene44 image and backgroundScene42 holds the
     * BackgroundScene45 image; the second is drawn over the first once the paper is inserted.
     */
    private Image backgroundScene41 = new BackgroundScene44().getBackgroud();
    private Image backgroundScene42 = new BackgroundScene45().getBackgroud();

    private Image mawinka;
    private Group groupBGImage;
    /**
     * Plain Actors draw nothing, so they only catch touches inside their bounds; scene2d skips
     * hidden actors in hit tests, so a hidden hotspot cannot be clicked.
     */
    private Actor typeClick, typecharClick, mawinkaClose, chDclik, chEclik, chLclik, chUclik, chXclik, paperParolClik;
    /**
     * Puzzle progress: paperIn marks the inserted paper and dClik to xClik record how far the
     * D-E-L-U-X sequence has got; paperIn and xClik are never set back to false.
     */
    private boolean paperIn, dClik, eClik, lClik, uClik, xClik;
    private final WindowItem windowItemPaper;
    private final N4302 paper;
    private final Group groupWindowItemPaper;
    private final ImageButton backButton;

    public TypewriteView() {
        // Starts hidden at zero alpha so that PaperListener can fade it in with alpha(1, 0.5f).
        backgroundScene42.setVisible(false);
        backgroundScene42.addAction(Actions.alpha(0f));

        mawinka = new Mawinka().getBackgroud();
        mawinka.setVisible(false);
        mawinka.addAction(Actions.alpha(0f));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene41);
        groupBGImage.addActor(backgroundScene42);
        
        // typeClick and typecharClick share the same 200 by 100 area; typeClick is added later and
        // so sits on top, taking the clicks until PaperListener removes it, after which
        // typecharClick receives them.
        typeClick = new Actor();
        typeClick.setBounds(300, 100, 200, 100);
        typeClick.addListener(new PaperListener());

        typecharClick = new Actor();
        typecharClick.setBounds(300, 100, 200, 100);
        typecharClick.addListener(new TypeInputListener());

        mawinkaClose = new Actor();
        mawinkaClose.setBounds(720, 350, 60, 60);
        mawinkaClose.addListener(new MawinkaCloseListener());

        // Letter hotspots start hidden; TypeInputListener shows them together with the overlay,
        // and MawinkaCloseListener or a completed sequence hides them again.
        chDclik = new Actor();
        chDclik.setVisible(false);
        chDclik.setBounds(240, 165, 50, 50);
        chDclik.addListener(new DListener());

        chEclik = new Actor();
        chEclik.setVisible(false);
        chEclik.setBounds(230, 220, 50, 50);
        chEclik.addListener(new EListener());

        chLclik = new Actor();
        chLclik.setVisible(false);
        chLclik.setBounds(510, 165, 50, 50);
        chLclik.addListener(new LListener());

        chUclik = new Actor();
        chUclik.setVisible(false);
        chUclik.setBounds(410, 220, 50, 50);
        chUclik.addListener(new UListener());

        chXclik = new Actor();
        chXclik.setVisible(false);
        chXclik.setBounds(220, 110, 50, 50);
        chXclik.addListener(new XListener());

        // Stays hidden until XListener completes the sequence, so the popup cannot be opened
        // early.
        paperParolClik = new Actor();
        paperParolClik.setVisible(false);
        paperParolClik.setBounds(300, 200, 200, 100);
        paperParolClik.addListener(new PaperParolListener());

        // The popup groups an 800 by 425 WindowItem with the N4302 drawn inside it; the listener
        // sits on the whole group, so a click anywhere on it collects the item.
        windowItemPaper = new WindowItem();
        paper = new N4302();
        paper.setPosition(190, 120);
        paper.setSize(420, 230);
        groupWindowItemPaper = new Group();
        groupWindowItemPaper.setVisible(false);
        groupWindowItemPaper.addActor(windowItemPaper);
        groupWindowItemPaper.addActor(paper);
        windowItemPaper.setBounds(0, 0, 800, 425);
        groupWindowItemPaper.addListener(new WindowItemPaperPassListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // The addActor order sets draw and hit order, with later children on top, so the popup,
        // added last, covers everything else while it is visible.
        addActor(groupBGImage);
        addActor(typecharClick);
        addActor(typeClick);
        addActor(mawinka);
        addActor(mawinkaClose);
        addActor(chDclik);
        addActor(chEclik);
        addActor(chLclik);
        addActor(chUclik);
        addActor(chXclik);
        addActor(paperParolClik);
        addActor(backButton);
        addActor(groupWindowItemPaper);
        // Starts hidden and fully transparent, so it draws nothing until it is made visible and
        // its alpha is raised.
        setVisible(false);
        addAction(Actions.alpha(0, 0f));
    }
    
    /**
     * Runs on the back button's change event and returns to the level scene through
     * Level3Scene.backFromTypeWrite.
     */
    public class ButtonListener extends ChangeListener {

        public ButtonListener() {
        }

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromTypeWrite();
            System.out.println("Button Pressed");
        }
    }
    
    /**
     * Hides the popup, adds a fresh N4302 (not the displayed paper actor) to the inventory,
     * redraws the slot group, then removes the popup from the view so it cannot be clicked again.
     */
    class WindowItemPaperPassListener extends ClickListener {

        public WindowItemPaperPassListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemPaper.setVisible(false);
            itemsSlot.add(new N4302());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemPaper.remove();
        }
    }
    
    /**
     * Opens the popup only once xClik is set, fades the second background out, and removes its own
     * hotspot, so it runs at most once.
     */
    class PaperParolListener extends ClickListener {

        public PaperParolListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (xClik == true) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                groupWindowItemPaper.setVisible(true);
                backgroundScene42.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
                        Actions.visible(false)));
                paperParolClik.remove();
            }
        }
    }
    
    /**
     * With uClik set, hides the overlay, removes typecharClick so the overlay cannot reopen, hides
     * all the letters and shows the paper hotspot. Otherwise it clears the earlier flags: the
     * sequence D, E, L, X leaves every flag false, and the player must start again from D.
     */
    class XListener extends ClickListener {

        public XListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if (uClik == true) {
                mawinka.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                typecharClick.remove();
                chUclik.setVisible(false);
                chXclik.setVisible(false);
                chDclik.setVisible(false);
                chLclik.setVisible(false);
                chEclik.setVisible(false);
                paperParolClik.setVisible(true);
                xClik = true;
            } else {
                dClik = false;
                eClik = false;
                lClik = false;
                uClik = false;
            }
        }
    }
    
    /**
     * Sets uClik only when lClik is already set, and otherwise clears dClik, eClik and lClik.
     * Repeating a correct letter resets nothing, so D, E, E, L, U still reaches uClik.
     */
    class UListener extends ClickListener {

        public UListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if (lClik == true) {
                uClik = true;
            } else {
                dClik = false;
                eClik = false;
                lClik = false;
            }
        }
    }
    
    /**
     * Advances to lClik only after eClik; an early L, as in D, L, clears dClik and eClik.
     */
    class LListener extends ClickListener {

        public LListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if (eClik == true) {
                lClik = true;
            } else {
                dClik = false;
                eClik = false;
            }
        }
    }
    
    /**
     * Advances to eClik only when dClik is set; an E before any D leaves every flag unchanged.
     */
    class EListener extends ClickListener {

        public EListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            if (dClik == true) {
                eClik = true;
            } else {
                dClik = false;
            }
        }
    }
    
    /**
     * Starts the sequence. D is accepted at any time and never clears the later flags, so a second
     * D after D, E, L leaves eClik and lClik set.
     */
    class DListener extends ClickListener {

        public DListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            dClik = true;
        }
    }
    
    /**
     * Fades the overlay out and hides the letter hotspots but keeps the flags, so a partly entered
     * sequence carries over when typecharClick reopens the overlay. The close area is always
     * visible, so this also runs while the overlay is already closed.
     */
    class MawinkaCloseListener extends ClickListener {

        public MawinkaCloseListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            mawinka.addAction(Actions.sequence(Actions.alpha(0, 0.5f), 
                    Actions.visible(false)));
            chDclik.setVisible(false);
            chEclik.setVisible(false);
            chLclik.setVisible(false);
            chUclik.setVisible(false);
            chXclik.setVisible(false);
        }
    }
    
    /**
     * Fades the overlay in over 0.5 s and shows the five letter hotspots, provided paperIn is set.
     */
    class TypeInputListener extends ClickListener {

        public TypeInputListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (paperIn == true) {
                mawinka.setVisible(true);
                mawinka.addAction(Actions.alpha(1, 0.5f));
                chDclik.setVisible(true);
                chEclik.setVisible(true);
                chLclik.setVisible(true);
                chUclik.setVisible(true);
                chXclik.setVisible(true);
            }
        }
    }
    
    /**
     * Accepts only an item whose runtime class is exactly level3.items.Paper, compared through
     * Class.toString, which prefixes the name with "class "; subclasses do not match. On a match
     * it fades in the second background, has ItemInSlotsAdapter remove the item from the slot
     * groups, sets paperIn, and removes its own hotspot, which uncovers typecharClick.
     */
    class PaperListener extends ClickListener {

        public PaperListener() {
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && 
                    slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Paper")) {
                backgroundScene42.setVisible(true);
                backgroundScene42.addAction(Actions.alpha(1, 0.5f));
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                paperIn = true;
                typeClick.remove();
            }
        }
    }

}
