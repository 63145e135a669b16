/*
 * Builds the close-up of the box on level 2 as one group that starts hidden and fully transparent,
 * holding stacked backdrops, two click areas, a puzzle button group, a back button and a pickup
 * window. The puzzle runs in stages. PowderListener acts only when Slot holds a Powder, and it
 * reveals the powder art and the button states kept in BoxButton's static flags. openBox then
 * swaps the backdrops and sets the static boxOpen flag. Only after that does TrundleListener open
 * the pickup window, and a click on that window puts a Trundle into ItemsSlot.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene30;
import com.brivarix.elevator_escape.level2.background.BackgroundScene31;
import com.brivarix.elevator_escape.level2.background.BackgroundScene32;
import com.brivarix.elevator_escape.level2.background.BackgroundScene33;
import com.brivarix.elevator_escape.level2.items.Trundle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BoxView extends Group {


    private ItemsSlot itemsSlot = ItemsSlot.getInstance(); //слот где хранятся картинки искомых предметов

    private Slot slot = Slot.getInstance();

    private Image backgroundScene30 = new BackgroundScene30().getBackgroud(); //задник сцены ящик с ручкой
    private Image backgroundScene31 = new BackgroundScene31().getBackgroud(); //ящик без ручки
    private Image backgroundScene32;
    private Image backgroundScene33;
    private Group groupBGImage; //группа фона

    /**
     * Puzzle button group. It carries the shared powderList until the powder is applied, and
     * openBox detaches it from this view.
     */
    private final BoxButton boxButton;

    private Actor powderClick; //область, куда можно применить порошок
    private PowderListener powderList; //слушатель нажатия на банку с порошком

    /**
     * Pickup area for the trundle. It lies inside powderClick's area (x 230..630, y 100..250), so
     * a click at (550,150) goes to powderClick while that actor is visible, because powderClick
     * was added later.
     */
    private Actor trundleClick;

    /**
     * Static, so the state is not tied to one instance. Level2Scene's constructor clears it, only
     * openBox sets it, and it gates the trundle pickup.
     */
    public static boolean boxOpen;

    private WindowItem windowItemTrundle;
    private Trundle trundle;
    private Group groupWindowItemTrundle;

    private final ImageButton backButton; //кнопка назад


    public BoxView(){

        backgroundScene31.setVisible(false); //делаем невидимым эту картинку задника

        backgroundScene32 = new BackgroundScene32().getBackgroud();
        backgroundScene32.setVisible(false);

        backgroundScene33 = new BackgroundScene33().getBackgroud();
        backgroundScene33.setVisible(false);

        groupBGImage = new Group(); //создаем группу, куда будем добавлять фоновые картинки
        groupBGImage.addActor(backgroundScene30);
        groupBGImage.addActor(backgroundScene31);
        groupBGImage.addActor(backgroundScene32);
        groupBGImage.addActor(backgroundScene33);

        // The powderList instance is kept in a field so that PowderListener can detach it from
        // boxButton later. powderClick gets its own instance, which stays attached.
        boxButton = new BoxButton();
        powderList = new PowderListener();
        boxButton.addListener(powderList);

        powderClick = new Actor();
        powderClick.setBounds(230,100,400,150);
        powderClick.addListener(new PowderListener());

        trundleClick = new Actor();
        trundleClick.setBounds(500, 110, 100, 100);
        trundleClick.addListener(new TrundleListener());

        windowItemTrundle = new WindowItem();
        trundle = new Trundle();
        trundle.setPosition(190, 120);
        trundle.setSize(420, 230);

        groupWindowItemTrundle = new Group();
        groupWindowItemTrundle.setVisible(false);
        groupWindowItemTrundle.addActor(windowItemTrundle);
        groupWindowItemTrundle.addActor(trundle);
        windowItemTrundle.setBounds(0,0,800,425);
        groupWindowItemTrundle.addListener(new WindowItemTrundleListener());


        backButton = new BackButton().getImageButton(); //получаем кнопку
        ButtonListener listener = new ButtonListener();
        backButton.addListener(listener); //добавляем на кнопку слушатель нажатий из класса ниже


        // Children added later draw on top and are hit-tested first, so the pickup window, added
        // last, covers the view and takes clicks while it is visible.
        addActor(groupBGImage);
        addActor(trundleClick);
        addActor(powderClick);
        addActor(boxButton);
        addActor(backButton);
        addActor(groupWindowItemTrundle);


        this.setVisible(false); //делаем группу невидимой
        // Alpha 0 over 0 seconds takes effect on the next act. Until an alpha action raises it,
        // the group draws transparent even after setVisible(true).
        this.addAction(Actions.alpha(0,0)); //делаем для эффекта удаления сцены с помощью прозрачности

    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromBox();
        }
    }

    /**
     * Puts the box in its open state. It removes the closed-box backdrops, the powder area and the
     * puzzle button from the view, shows backdrops 32 and 33, and updates the table view through
     * Level2Scene. Setting boxOpen unlocks TrundleListener. The method returns true in every case.
     */
    public boolean openBox(){
        backgroundScene30.remove();
        backgroundScene31.remove();
        powderClick.remove();
        boxButton.remove();
        backgroundScene32.setVisible(true);
        backgroundScene33.setVisible(true);
        Level2Scene.getTableView().setBackgroundScene21();
        Level2Scene.getTableView().setBackgroundScene23();
        boxOpen = true;
        return true;
    }

    /**
     * A click anywhere in the window stores a new Trundle before the slot row is redrawn, so the
     * redraw already shows it. The window is then detached, so the trundle can't be taken twice.
     */
    class WindowItemTrundleListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemTrundle.setVisible(false);
            itemsSlot.add(new Trundle());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemTrundle.remove(); //убираем это окно с экрана

        }
    }

    class TrundleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Before openBox runs, a click here does nothing and the area stays in place, so the
            // player can try again later.
            if(boxOpen) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Fades the trundle backdrop out over half a second and then hides it. The pickup
                // window appears at once.
                backgroundScene33.addAction(Actions.sequence(Actions.alpha(0,0.5f), Actions.visible(false)));
                groupWindowItemTrundle.setVisible(true);
                Level2Scene.getTableView().setUnvisibleBackgroundScene23();
                trundleClick.remove();
            }
        }
    }

    /**
     * Attached to both powderClick and boxButton. The match is on the exact Class.toString() text,
     * so an empty Slot, any other item or a subclass of Powder changes nothing.
     */
    class PowderListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Powder")) {
                backgroundScene31.setVisible(true);
                backgroundScene31.addAction(Actions.alpha(1, 0.5f));
                boxButton.setPowderVisible(true);
                powderClick.setVisible(false);

                // Restores each puzzle button's look from BoxButton's static press flags, so
                // presses made earlier show once the powder is revealed.
                boxButton.setBtnPowder1Visible(BoxButton.btnPress1);
                boxButton.setBtnPowder2Visible(BoxButton.btnPress2);
                boxButton.setBtnPowder3Visible(BoxButton.btnPress3);
                boxButton.setBtnPowder4Visible(BoxButton.btnPress4);
                boxButton.setBtnPowder5Visible(BoxButton.btnPress5);
                boxButton.setBtnPowder6Visible(BoxButton.btnPress6);

                // Only the shared powderList is detached. The powderClick instance stays, but its
                // actor is now hidden, so this handler won't run again from either source.
                boxButton.removeListener(powderList);

                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot); //убираем итем из слота

            }
        }
    }

}
