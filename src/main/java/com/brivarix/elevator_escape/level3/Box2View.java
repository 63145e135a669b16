/*
 * Builds a second level-3 box close-up as a hidden, transparent scene2d group with three
 * background images, a box hotspot, a record hotspot, a record pop-up and a Panel2. Clicking the
 * box shows the panel. setBoxOpen(true), called from outside, reveals the record hotspot. Picking
 * the record fades the top overlay and opens the pop-up, and clicking the pop-up adds a new Record
 * to ItemsSlot, redraws Level3Scene.groupSlot1 and removes itself; the back button returns through
 * Level3Scene.backFromBox2.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene51;
import com.brivarix.elevator_escape.level3.background.BackgroundScene52;
import com.brivarix.elevator_escape.level3.background.BackgroundScene53;
import com.brivarix.elevator_escape.level3.items.Record;
import com.brivarix.elevator_escape.level3.panel.Panel2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Box2View extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    /**
     * Later images in groupBGImage paint over earlier ones, so backgroundScene53 is topmost.
     */
    private Image backgroundScene51,backgroundScene52,backgroundScene53;
    private Group groupBGImage;

    private final Panel2 panel;
    private boolean boxOpen;

    private Actor boxClick,recordClick;

    private final WindowItem windowItemRecord;
    private final Record record;
    private final Group groupWindowItemRecord;

    private final ImageButton backButton;

    public Box2View() {

        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        // backgroundScene51 takes the BackgroundScene52 image and backgroundScene52 takes
        // BackgroundScene51.
        backgroundScene51 = new BackgroundScene52().getBackgroud();
        backgroundScene52 = new BackgroundScene51().getBackgroud();
        backgroundScene52.setVisible(false);
        backgroundScene53 = new BackgroundScene53().getBackgroud();
        backgroundScene53.setVisible(false);

        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(backgroundScene52);
        groupBGImage.addActor(backgroundScene53);

        panel = new Panel2();
        panel.setVisible(false);

        boxClick = new Actor();
        // boxClick spans x 250–450, y 110–260 and fully contains recordClick's 300–380, 130–210.
        // recordClick is added later, so it wins the click wherever it is visible.
        boxClick.setBounds(250,110,200,150);
        boxClick.addListener(new BoxListener());

        recordClick = new Actor();
        recordClick.setBounds(300,130,80,80);
        recordClick.setVisible(false);
        recordClick.addListener(new RecordListener());

        windowItemRecord = new WindowItem();

        record = new Record();
        // Width 420 at x 190 leaves 190 units each side of the 800-wide pop-up, centring the
        // record horizontally.
        record.setPosition(190,120);
        record.setSize(420,230);

        groupWindowItemRecord = new Group();
        groupWindowItemRecord.setVisible(false);
        groupWindowItemRecord.addActor(windowItemRecord);
        groupWindowItemRecord.addActor(record);
        windowItemRecord.setBounds(0,0,800,425);
        groupWindowItemRecord.addListener(new WindowItemRecordListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Children added later draw on top and are hit first, so the open pop-up and the panel
        // block clicks to everything added before them.
        addActor(groupBGImage);
        addActor(boxClick);
        addActor(recordClick);
        addActor(backButton);
        addActor(groupWindowItemRecord);
        addActor(panel);

        setVisible(false);
        // A zero-duration fade to alpha 0 keeps the view transparent even after setVisible(true),
        // until something raises its alpha.
        addAction(Actions.alpha(0f, 0f));
    }

    public void setBackgroundScene52() {
        backgroundScene52.setVisible(true);
    }

    public void setBackgroundScene53() {
        backgroundScene53.setVisible(true);
    }

    public void removeBoxClik(){
        boxClick.remove();
    }

    /**
     * Only the record hotspot follows this flag; after the record is picked, recordClick is no
     * longer in the group.
     */
    public void setBoxOpen(boolean boxOpen) {
        this.boxOpen = boxOpen;
        recordClick.setVisible(boxOpen);
    }

    public class ButtonListener extends ChangeListener {

        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromBox2();
            System.out.println("Button Pressed");
        }
    }

    class BoxListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            panel.setVisible(true);
            Gdx.app.log("Box2","Click box");
        }
    }

    class WindowItemRecordListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRecord.setVisible(false);
            // Each pick adds a new Record instance rather than the one shown; detaching the pop-up
            // afterwards prevents a second add.
            itemsSlot.add(new Record());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemRecord.remove();
            Gdx.app.log("Box2","Click window item record");
        }
    }

    class RecordListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The overlay fades over 0.5 seconds before being hidden, and removing recordClick
            // stops the record being picked again.
            backgroundScene53.addAction(Actions.sequence(Actions.alpha(0f,0.5f), Actions.visible(false)));
            groupWindowItemRecord.setVisible(true);
            recordClick.remove();
            Gdx.app.log("Box2","Click green record");
        }
    }
}
