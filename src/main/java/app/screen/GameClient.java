/*
 * The client side of every request to the game server. Each method builds one Message with the
 * request's type number and fields (see the list at the top of stubs/GameServer.java) and queues
 * it on the shared Connection, which opens the link when needed.
 */
package app.screen;

public class GameClient {
    public static GameClient instance;
    /**
     * Id of the shop item the item dialog shows; sendBuy buys it.
     */
    public int selectedItem;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static GameClient getInstance() {
        if (instance == null) {
            instance = new GameClient();
        }
        return instance;
    }

    private void send(Message message) {
        Connection.getInstance().send(message);
    }

    public void login(String name, String password) {
        send(new Message(60).putUTF(name).putUTF(Hasher.hash(password)));
    }

    /** Signs in again as the player already known by id, e.g. after the link was lost. */
    public void login(int playerId) {
        send(new Message(61).putInt(playerId));
    }

    public void requestTank() {
        send(new Message(62));
    }

    /** Harvests a fish by id; 0 harvests every ready fish. */
    public void harvest(int fishId) {
        send(new Message(63).putInt(fishId));
    }

    /** Cures every sick fish when given 0, using medicine. */
    public void cureAll(int fishId) {
        send(new Message(64).putInt(fishId));
    }

    public void cureFish(int fishId) {
        send(new Message(65).putInt(fishId));
    }

    public void purchase(int category, int itemId, int quantity, int currency) {
        send(new Message(68).putByte(category).putInt(itemId).putShort(quantity).putByte(currency));
    }

    public void requestItem(int category, int itemId) {
        purchase(category, itemId, 1, 0);
    }

    /** Buys one of selectedItem with the second balance (xu). */
    public void sendBuy() {
        purchase(0, this.selectedItem, 1, 1);
    }

    public void sellItem(int itemId) {
        send(new Message(69).putInt(itemId).putShort(1));
    }

    public void breedFish(int first, int second) {
        send(new Message(71).putInt(first).putInt(second));
    }

    public void requestShop() {
        requestStore(0);
    }

    public void requestStore(int category) {
        send(new Message(72).putByte(category));
    }

    public void requestItems() {
        send(new Message(73));
    }

    /** Asks for the room list of a mode (1 or 2). */
    public void requestScreen(int mode) {
        send(new Message(74).putByte(mode));
    }

    /** Asks for the tables of a game type. */
    public void requestGame(byte gameType) {
        send(new Message(75).putByte(gameType));
    }

    public void enterTable(int tableId) {
        send(new Message(76).putByte(tableId));
    }

    /** Seats the player at another table of the same room with a free seat. */
    public void shareTable(int tableId) {
        send(new Message(95).putByte(tableId));
    }

    public void leaveTable(int tableId) {
        send(new Message(77).putByte(tableId));
    }

    public void setReady(int tableId, int seatId, boolean ready) {
        send(new Message(78).putByte(tableId).putByte(seatId).putBoolean(ready));
    }

    public void startGame(int tableId, int seatId) {
        send(new Message(79).putByte(tableId).putByte(seatId));
    }

    /** Asks for the players who can be invited to the table. */
    public void requestInvitable(int tableId, int seat) {
        send(new Message(80).putByte(tableId));
    }

    public void invitePlayer(int tableId, int seatId, int playerId) {
        send(new Message(81).putByte(tableId).putByte(seatId).putInt(playerId));
    }

    public void kick(int tableId, int playerId) {
        send(new Message(83).putByte(tableId).putInt(playerId));
    }

    public void sendFish(int id, short value) {
        send(new Message(84).putInt(id).putShort(value));
    }

    public void chat(String text) {
        send(new Message(85).putUTF(text));
    }

    public void requestFriends() {
        send(new Message(86));
    }

    public void sendFriendInvite(int playerId) {
        send(new Message(87).putInt(playerId));
    }

    public void removeFriend(int playerId) {
        send(new Message(88).putInt(playerId));
    }

    public void findPlayer(String name) {
        send(new Message(89).putUTF(name));
    }

    public void sendMessage(int toId, String text) {
        send(new Message(91).putInt(toId).putUTF(text));
    }

    public void requestMessages() {
        send(new Message(92));
    }

    public void requestProfile() {
        send(new Message(96));
    }

    public void saveProfile(String name, String status, String mobile, int female, int disagree, int avatar) {
        send(new Message(93).putUTF(name).putUTF(status).putUTF(mobile).putByte(female).putBoolean(disagree == 0)
                .putShort(avatar));
    }

    public void changePassword(String oldPassword, String newPassword) {
        send(new Message(94).putUTF(Hasher.hash(oldPassword)).putUTF(Hasher.hash(newPassword)));
    }
}
