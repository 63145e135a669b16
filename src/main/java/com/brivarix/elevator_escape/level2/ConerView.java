/*
 * Builds the close-up of the corner on level 2 as one group that starts hidden and fully
 * transparent, where a cookie can be taken with no item needed. A click on the cookie area plays
 * the pickup sound, fades out the cookie backdrop and shows a pickup window. A click on that
 * window adds a Cookies item to ItemsSlot and redraws the slot row. The back button calls
 * Level2Scene.backFromCorner.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene40;
import com.brivarix.elevator_escape.level2.background.BackgroundScene41;
import com.brivarix.elevator_escape.level2.items.Cookies;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ConerView extends Group{

    private ItemsSlot itemsSlot = ItemsSlot.getInstance(); //слот где хранятся картинки искомых предметов

    private Slot slot = Slot.getInstance();

    private Image backgroundScene40 = new BackgroundScene40().getBackgroud(); //задники на сцене с углом
    private Image backgroundScene41 = new BackgroundScene41().getBackgroud();
    private Group groupBGImage; //группа фона

    private Actor cookieClick; //область, в которой можно взять печенье

    private WindowItem windowItemCooke;
    private final Cookies cookie;
    private Group groupWindowItemCookie;


    private final ImageButton backButton; //кнопка назад

    public ConerView(){

        backgroundScene41.setVisible(true); //делаем видимой эту картинку задника

        groupBGImage = new Group(); //создаем группу, куда будем добавлять фоновые картинки
        groupBGImage.addActor(backgroundScene40);
        groupBGImage.addActor(backgroundScene41);

        // 80 by 80 area at x 550..630, y 80..160, matching the spot where backdrop 41 shows the
        // cookie.
        cookieClick = new Actor();
        cookieClick.setBounds(550,80,80,80);
        cookieClick.addListener(new CookeListener());

        windowItemCooke = new WindowItem();
        cookie = new Cookies();
        cookie.setPosition(190, 120);
        cookie.setSize(420, 230);
        groupWindowItemCookie = new Group();
        groupWindowItemCookie.setVisible(false);
        groupWindowItemCookie.addActor(windowItemCooke);
        groupWindowItemCookie.addActor(cookie);
        // With the full 800 by 425 bounds, a click anywhere in the view hits the window while it
        // is shown.
        groupWindowItemCookie.setBounds(0,0,800,425);
        groupWindowItemCookie.addListener(new WindowItemWindowCookeListener());


        backButton = new BackButton().getImageButton(); //получаем кнопку
        ButtonListener listener = new ButtonListener();
        backButton.addListener(listener); //добавляем на кнопку слушатель нажатий из класса ниже


        // Add order sets draw and hit order: the pickup window, added last, sits above the cookie
        // area and the back button.
        addActor(groupBGImage);
        addActor(cookieClick);
        addActor(backButton);
        addActor(groupWindowItemCookie);


        this.setVisible(false); //делаем группу невидимой
        // The group stays transparent until an alpha action raises it, even when it is made
        // visible.
        this.addAction(Actions.alpha(0,0)); //делаем для эффекта удаления сцены с помощью прозрачности

    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromCorner();
        }
    }

    class CookeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // No item check here, so the first click on the area always picks up the cookie.
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Backdrop 41 fades to transparent over half a second and is then hidden, while the
            // window shows at once.
            backgroundScene41.addAction(Actions.sequence(Actions.alpha(0,0.5f), Actions.visible(false)));
            groupWindowItemCookie.setVisible(true);
            // Removing the area means the pickup can happen only once.
            cookieClick.remove();
        }
    }

    class WindowItemWindowCookeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Adds a new Cookies item before redrawing so the slot row shows it, then detaches the
            // window so the cookie isn't stored twice.
            groupWindowItemCookie.setVisible(false);
            itemsSlot.add(new Cookies());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemCookie.remove(); //убираем это окно с экрана
        }
    }
}
