/*
 * The tank screen: water, the timed items along the bottom and the swimming fish of the
 * FeedController. Left/right (or a tap) focus a fish, up/down show an item's days left. The left
 * soft key opens the fish menu, the right one the main menu.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class GameScreen extends BaseScreen implements Command {
    public static GameScreen instance;
    final FeedController controller;
    private final FoodMenuCommand feedCommand;
    private final MenuItem feedItem;
    private final Checkbox autoFeedBox;
    private final Command breedCommand;
    private final MenuItem confirmItem;

    /**
     * Sets the static instance first. The feed item, checkbox, breed command and confirm item are
     * built once and reused, so the fish menu and the middle soft key share the same feedItem
     * object.
     */
    GameScreen(FeedController controller) {
        instance = this;
        this.controller = controller;
        feedCommand = new FoodMenuCommand(controller);
        feedItem = new MenuItem("Cho ăn", feedCommand);
        autoFeedBox = new Checkbox("Tự cho ăn");
        breedCommand = new BreedCommand(controller);
        confirmItem = new MenuItem("Xác nhận", new ConfirmCommand(this));
        leftCommand = new FeedMenuButton(this, "Cá", this);
        rightCommand = new MainMenuButton(this, "Menu", Pet.getInstance());
    }

    static FeedController getFeedController(GameScreen screen) {
        return screen.controller;
    }

    /**
     * Opens the fish menu.
     */
    public void execute() {
        // A new menu vector is built on each opening. The checkbox entry wraps autoFeedBox, so its
        // checked state survives between openings.
        Vector items = new Vector();
        items.addElement(feedItem);
        items.addElement(new MenuItem("Thu hoạch", new CureCommand(controller)));
        items.addElement(new MenuItem("Chữa bệnh", new UseItemCommand(controller)));
        items.addElement(new MenuItem("Chữa cá", new TreatCommand(controller)));
        items.addElement(new MenuItem("Bán cá", new SellFishCommand(controller)));
        items.addElement(new MenuItem("Lai cá", breedCommand));
        items.addElement(new MenuItem("Thả cá", new FishMenu()));
        items.addElement(new MenuItem("Tạm dừng", new PauseCommand(this)));
        items.addElement(new CheckboxMenuItem(controller, autoFeedBox.label, autoFeedBox, autoFeedBox));
        Alert.popupMenu.show(items, 0);
    }

    public void onShow() {
        // GameData.state is 1 only between onShow and onHide.
        GameData.state = 1;
    }

    public void onHide() {
        GameData.state = 0;
    }

    public void update() {
        // The checkbox is copied into FeedController.autoFeed on every update, before the
        // controller runs, so a toggle takes effect on the next frame.
        FeedController.autoFeed = autoFeedBox.checked;
        controller.update();
    }

    public void handleInput() {
        FishSlot[] slots = controller.slots;
        // The middle soft key depends on the controller's state. While feeding it is the feed
        // item, and typeCount runs every frame. While a popup is open it is the confirm item.
        // Otherwise it is none.
        if (FeedController.feeding) {
            controller.typeCount();
            middleCommand = feedItem;
        } else if (FeedController.getPopup(controller) != null) {
            middleCommand = confirmItem;
        } else {
            middleCommand = null;
        }
        // Fish focus moves only when slot 0 holds a fish. Adding slots.length keeps the modulo
        // positive: with 4 slots and 0 selected, left gives (0+3)%4 = 3.
        if (slots[0].fish != null) {
            if (Alert.keyPressed[4]) {
                controller.selected = (controller.selected + slots.length - 1) % slots.length;
            } else if (Alert.keyPressed[6]) {
                controller.selected = (controller.selected + 1) % slots.length;
            }
        }
        int n = controller.items.length;
        if (Alert.keyPressed[2]) {
            // Item focus cycles through -1 (no item). With n = 3, up from -1 gives 2, and down
            // from 2 gives -1 because 3 < 3 fails.
            controller.selectedItem = controller.selectedItem < 0 ? n - 1 : controller.selectedItem - 1;
        } else if (Alert.keyPressed[8]) {
            controller.selectedItem = controller.selectedItem + 1 < n ? controller.selectedItem + 1 : -1;
        }
        // A tap above the bottom bar first clears the item focus, then hit-tests fish and items.
        // The loops do not break, so the last match wins. A tap on empty water leaves no item
        // focused and the fish focus unchanged.
        if (Alert.pointerPressed && Alert.pointerY < Alert.screenHeight - Alert.bottomBarHeight) {
            controller.selectedItem = -1;
            for (int i = 0; slots[0].fish != null && i < slots.length; i++) {
                Motion m = slots[i].sprite.motion;
                if (Alert.isPointerIn(m.x, m.y, slots[i].sprite.width, slots[i].sprite.height)) {
                    controller.selected = i;
                }
            }
            for (int i = 0; i < n; i++) {
                ExpiringItemSlot item = controller.items[i];
                if (Alert.isPointerIn(item.position.first, item.position.second, item.sprite.frameWidth, item.sprite.frameHeight)) {
                    controller.selectedItem = i;
                }
            }
        }
        // Runs after middleCommand has been chosen for this frame.
        super.handleInput();
    }

    public void paint(Graphics g) {
        // Paint order is background, then the controller's fish and items, then the player line at
        // (4, 4), and last super.paint on top of everything.
        BackgroundLayer.paint(g);
        controller.paint(g);
        if (FishMidlet.m_myPlayerInfo != null) {
            // money[0] is shown as Gold and money[1] as Xu.
            TextRenderer.drawOutlinedText(g, new StringBuffer().append(FishMidlet.m_myPlayerInfo.name).append("  Gold ")
                    .append(FishMidlet.m_myPlayerInfo.money[0]).append("  Xu ").append(FishMidlet.m_myPlayerInfo.money[1])
                    .toString(), 4, 4, 0xFFFFFF, 0, 0);
        }
        super.paint(g);
    }
}
