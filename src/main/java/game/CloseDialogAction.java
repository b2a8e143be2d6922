package game;

public class CloseDialogAction {
}
