/*
 * Gives the player the kastet item exactly once. The kastet background (21) is drawn over the
 * plain stairs (20). Tapping the hotspot plays a pickup sound, fades layer 21 out to reveal the
 * empty stairs, shows a full-screen item window and removes the hotspot. Tapping that window adds
 * a Kastet to the shared ItemsSlot inventory, redraws Level6Scene.groupSlot1 and discards the
 * window. The back button returns through Level6Scene.backFromStair. Like the other level-6 views,
 * it starts invisible at alpha 0.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene20;
import com.brivarix.elevator_escape.level6.background.BackgroundScene21;
import com.brivarix.elevator_escape.level6.item.Kastet;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class StairsView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene20;
    private Image backgroundScene21;
    private Group groupBGImage;
    private Actor kastetClik;
    private WindowItem windowItemKastet;
    private Kastet kastet;
    private Group groupWindowItemKastet;

    private final ImageButton backButton;

    public StairsView() {
        //create background view scene20
        backgroundScene20 = new BackgroundScene20().getBackgroud();
        //create background view scene21, with the kastet
        backgroundScene21 = new BackgroundScene21().getBackgroud();

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene20);
        // Both layers stay visible; layer 21 is added second so it covers 20 until the pickup
        // fades it out.
        groupBGImage.addActor(backgroundScene21);

        //Kastet at scene
        kastetClik = new Actor();
        kastetClik.setBounds(350,150,150,100);
        kastetClik.addListener(new KastetListener());

        windowItemKastet = new WindowItem();
        kastet = new Kastet();
        // Horizontally centred in the 800-wide window: 190 + 420 + 190 = 800.
        kastet.setPosition(190,120);
        kastet.setSize(420,230);
        groupWindowItemKastet = new Group();
        // The popup stays hidden until the hotspot is tapped.
        groupWindowItemKastet.setVisible(false);
        groupWindowItemKastet.addActor(windowItemKastet);
        groupWindowItemKastet.addActor(kastet);
        windowItemKastet.setBounds(0,0,800,425);
        // The listener sits on the group, so a tap on either the backdrop or the kastet image
        // closes the popup and collects the item.
        groupWindowItemKastet.addListener(new WindowItemKastetListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(kastetClik);
        addActor(backButton);
        // Added last so, while visible, the popup draws over and takes taps before the hotspot and
        // back button beneath it.
        addActor(groupWindowItemKastet);

        setVisible(false);
        addAction(Actions.alpha(0f));
    }

    public class ButtonListener extends ChangeListener{
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level6Scene.backFromStair();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemKastetListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKastet.setVisible(false);
            // A new Kastet goes into the inventory; the one shown in the popup stays a child of
            // the group that is removed next.
            itemsSlot.add(new Kastet());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
            // Detaching the group means the popup can never be shown or tapped again, so the item
            // is added only once.
            groupWindowItemKastet.remove();
        }
    }

    class KastetListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The fade takes 0.5 s, then visible(false) stops the transparent image from being
            // drawn.
            backgroundScene21.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemKastet.setVisible(true);
            // Removing the hotspot prevents a second tap from replaying the sound or reopening the
            // popup.
            kastetClik.remove();
        }
    }
}
