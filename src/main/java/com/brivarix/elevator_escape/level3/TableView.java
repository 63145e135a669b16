/*
 * Shows the table close-up with a folder that opens only when Key31 is the selected slot item. A
 * correct click swaps the base background for the open-folder one at once, takes the key out of
 * the slot groups and removes the folder hotspot, so this works once. Any other item, or no item,
 * plays the close sound instead. The back button hands control to Level3Scene.backFromTable.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level3.background.BackgroundScene71;
import com.brivarix.elevator_escape.level3.background.BackgroundScene72;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;

public class TableView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();

    private Slot slot = Slot.getInstance();

    private Image backgroundScene71 = new BackgroundScene71().getBackgroud();

    private Image backgroundScene72 = new BackgroundScene72().getBackgroud();

    private Group groupBGImage;

    private Actor folderClick;

    private final ImageButton backButton;


    public TableView() {

        // The open-folder layer starts hidden and is switched in instantly, with no fade, on
        // success.
        backgroundScene72.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene71);
        groupBGImage.addActor(backgroundScene72);


        folderClick = new Actor();
        // A large 300x250 invisible hotspot covering the folder.
        folderClick.setBounds(250, 100, 300, 250);
        folderClick.addListener(new FolderListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(folderClick);
        addActor(backButton);

        // Starts hidden; alpha(0f, 0f) makes it fully transparent on the next act.
        setVisible(false);
        addAction(alpha(0f, 0f));
    }


    class FolderListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The null check must come first, since getClass would throw on a missing item; both
            // failure branches play the same close sound.
            if (slot.getItem() != null) {
                // getClass().toString() is "class " plus the full name, so only an exact Key31
                // instance matches.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Key31")) {
                    backgroundScene72.setVisible(true);
                    backgroundScene71.setVisible(false);
                    // Consumes the key; removing folderClick afterwards stops the swap from
                    // running again.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                    folderClick.remove();
                    Gdx.app.log("Table", "Click folder");
                } else {
                    MyGdxGame.getInstance().getSound().closePlay();
                }
            } else {
                MyGdxGame.getInstance().getSound().closePlay();
            }
        }
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromTable();
            System.out.println("Button Pressed");
        }
    }

}
