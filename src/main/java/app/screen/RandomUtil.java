package app.screen;

public class RandomUtil {
}
