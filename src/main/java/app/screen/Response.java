package app.screen;

public class Response {
}
