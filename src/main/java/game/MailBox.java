package game;

public class MailBox {
}
