package game;

public class OpenAvatarStoreAction {
}
