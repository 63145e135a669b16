/*
 * Builds the close-up of the cage on level 2 as one group that starts hidden and fully
 * transparent, holding layered backdrops, two 80 by 80 click areas, a back button and a pickup
 * window for the second key. Using a Key1 from Slot on the lock area swaps the backdrops, uses up
 * the key and sets setKey. Only then does the second area open the pickup window, and a click on
 * that window puts a Key2 into ItemsSlot. The back button calls Level2Scene.backFromCage.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene100;
import com.brivarix.elevator_escape.level2.background.BackgroundScene101;
import com.brivarix.elevator_escape.level2.background.BackgroundScene102;
import com.brivarix.elevator_escape.level2.background.BackgroundScene103;
import com.brivarix.elevator_escape.level2.items.Key2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CageView extends Group{

    private ItemsSlot itemsSlot = ItemsSlot.getInstance(); //слот где хранятся картинки искомых предметов

    private Slot slot = Slot.getInstance();

    /**
     * Starts false and is only ever set to true, by KeyListener once Key1 has opened the lock. It
     * gates the second key pickup.
     */
    private boolean setKey;

    private Image backgroundScene100 = new BackgroundScene100().getBackgroud(); //задники на сцене с клеткой
    private Image backgroundScene101 = new BackgroundScene101().getBackgroud(); //это не используется
    private Image backgroundScene102 = new BackgroundScene102().getBackgroud();
    /**
     * Created in the constructor and stacked above 102. Both start hidden until the lock opens.
     */
    private Image backgroundScene103;
    private Group groupBGImage; //группа фона

    private Actor key1Click; //область в которой можно нажать на замочек клетки
    private Actor key2Click;

    private WindowItem windowItemKey2;
    private final Key2 key2;
    private Group groupWindowItemKey2;


    private final ImageButton backButton; //кнопка назад

    public CageView(){

        backgroundScene102.setVisible(false); //делаем невидимым эту картинку задника

        backgroundScene103 = new BackgroundScene103().getBackgroud();
        backgroundScene103.setVisible(false);


        groupBGImage = new Group(); //создаем группу, куда будем добавлять фоновые картинки
        groupBGImage.addActor(backgroundScene100);
        groupBGImage.addActor(backgroundScene102);
        groupBGImage.addActor(backgroundScene103);

        // Lock area at x 290..370, y 30..110. It doesn't overlap key2Click at x 450..530, y
        // 200..280, so neither area blocks the other.
        key1Click = new Actor();
        key1Click.setBounds(290,30,80,80);
        key1Click.addListener(new KeyListener());

        key2Click = new Actor();
        key2Click.setBounds(450, 200, 80, 80);
        key2Click.addListener(new Key2Listener());

        windowItemKey2 = new WindowItem();
        key2 = new Key2();
        key2.setPosition(190, 120);
        key2.setSize(420, 230);
        groupWindowItemKey2 = new Group();
        groupWindowItemKey2.setVisible(false);
        groupWindowItemKey2.addActor(windowItemKey2);
        groupWindowItemKey2.addActor(key2);
        // Here the group itself gets the full 800 by 425 bounds, so while it is visible a click
        // anywhere in the view lands on it.
        groupWindowItemKey2.setBounds(0,0,800,425);
        groupWindowItemKey2.addListener(new WindowItemWindowKey2Listener());


        backButton = new BackButton().getImageButton(); //получаем кнопку
        ButtonListener listener = new ButtonListener();
        backButton.addListener(listener); //добавляем на кнопку слушатель нажатий из класса ниже


        // The pickup window is added last, so it draws over everything and is hit-tested first.
        addActor(groupBGImage);
        addActor(key2Click);
        addActor(key1Click);
        addActor(backButton);
        addActor(groupWindowItemKey2);


        this.setVisible(false); //делаем группу невидимой
        // The group stays transparent until an alpha action raises it, even after it is made
        // visible.
        this.addAction(Actions.alpha(0,0)); //делаем для эффекта удаления сцены с помощью прозрачности

    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromCage();
        }
    }

    class KeyListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The match is on the exact Class.toString() text, so only a Key1 passes. An empty
            // Slot or any other item leaves the lock unchanged.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Key1")) {
                backgroundScene102.setVisible(true); //изменяем изображение сцены
                backgroundScene103.setVisible(true); //изменяем изображение сцены
                // Backdrops 102 and 103 now show the opened lock, so the first backdrop is dropped
                // from the group.
                backgroundScene100.remove(); //убираем нижний задник
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot); //убираем итем из слота
                // setKey unlocks Key2Listener. Removing the lock area next keeps the key from
                // being used twice.
                setKey = true;
                key1Click.remove();
            }
        }
    }

    class Key2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Until the lock is opened, a click is ignored and the area stays clickable.
            if(setKey) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Fades the key backdrop out over half a second, then hides it, while the window
                // appears at once. Removing the area makes this happen only once.
                backgroundScene103.addAction(Actions.sequence(Actions.alpha(0,0.5f), Actions.visible(false)));
                groupWindowItemKey2.setVisible(true);
                key2Click.remove();
            }
        }
    }

    class WindowItemWindowKey2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Adds a new Key2 before redrawing so the slot row shows it, then detaches the window
            // so the key can't be taken twice.
            groupWindowItemKey2.setVisible(false);
            itemsSlot.add(new Key2());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemKey2.remove(); //убираем это окно с экрана
        }
    }
}
