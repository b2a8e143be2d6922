/*
 * "Hướng dẫn": shows the game rules in an info screen.
 */
package app.screen;

public final class HelpAction implements Action {

    HelpAction(MainMenuScreen menu) {
    }

    public final void onSelect() {
        InfoScreen.showText("Hướng dẫn", "Chọn cửa ải, vào một bàn chơi và bấm Sẵn sàng. Chủ bàn bấm Bắt đầu khi mọi người đã sẵn sàng. Mỗi ván, bạn chọn cá của mình; người thắng nhận tiền cược của bàn.");
    }
}
