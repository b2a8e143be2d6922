/*
 * A food picked in the feed menu: the tank remembers it and waits for the count typed in.
 */
package game;

public final class ItemListener implements Command {
    private final FoodMenuCommand owner;
    private final ItemSlot food;

    ItemListener(FoodMenuCommand owner, ItemSlot food) {
        this.owner = owner;
        this.food = food;
    }

    public void execute() {
        FeedController controller = FoodMenuCommand.getController(owner);
        controller.chooseFood(food);
        new StartFeedingCommand(controller).execute();
    }
}
