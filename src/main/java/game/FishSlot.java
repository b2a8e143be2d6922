/*
 * One place of the tank: the fish the server sent and the sprite that draws it swimming. An empty
 * tank has one place with no fish.
 */
package game;

public final class FishSlot {
    public final Constants fish;
    public final AnimatedFish sprite;

    FishSlot(Constants fish) {
        this.fish = fish;
        // kinds count from 0 while sprite types count from 1
        sprite = fish == null ? null : new AnimatedFish(fish.kind + 1);
    }

    public void update() {
        if (sprite != null) {
            sprite.update();
        }
    }
}
