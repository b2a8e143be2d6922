/*
 * The client side of every request to the game server. Each method builds one Event with the
 * request's type number and fields (see the list at the top of stubs/GameServer.java) and queues
 * it on the shared Connection, which opens the link when needed.
 */
package game;

public class Messenger {
    public static Messenger instance;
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

    public static Messenger getInstance() {
        if (instance == null) {
            instance = new Messenger();
        }
        return instance;
    }

    private void send(Event event) {
        Connection.getInstance().send(event);
    }

    public void login(String name, String password) {
        send(new Event(60).putUTF(name).putUTF(PasswordHasher.hash(password)));
    }

    public void sendReconnect(int playerId) {
        send(new Event(61).putInt(playerId));
    }

    public void requestTank() {
        send(new Event(62));
    }

    /** Harvests a fish by id; 0 harvests every ready fish. */
    public void harvest(int fishId) {
        send(new Event(63).putInt(fishId));
    }

    /** Cures every sick fish when given 0, using medicine. */
    public void cureAll(int fishId) {
        send(new Event(64).putInt(fishId));
    }

    /** Treats one sick fish with one medicine. */
    public void cureFish(int fishId) {
        send(new Event(65).putInt(fishId));
    }

    public void sendSell(int fishId) {
        send(new Event(66).putInt(fishId));
    }

    /** Releases a fish: kind 1 with the fish id. */
    public void releaseFish(int kind, int fishId) {
        send(new Event(67).putByte(kind).putInt(fishId));
    }

    /** Buys the item of selectedItem with the second balance. */
    public void sendBuy() {
        send(new Event(68).putByte(0).putInt(selectedItem).putShort(1).putByte(1));
    }

    public void sellItem(int itemId) {
        send(new Event(69).putInt(itemId).putShort(1));
    }

    public void feed(int foodId, int count) {
        send(new Event(70).putInt(foodId).putShort(count));
    }

    public void sendBreed(int first, int second) {
        send(new Event(71).putInt(first).putInt(second));
    }

    public void requestShop(int category) {
        send(new Event(72).putByte(category));
    }

    public void requestItems() {
        send(new Event(73));
    }

    public void openRoom(int mode) {
        send(new Event(74).putByte(mode));
    }

    /** Asks for the tables of a game type. */
    public void requestGame(byte gameType) {
        send(new Event(75).putByte(gameType));
    }

    public void enterTable(int tableId) {
        send(new Event(76).putByte(tableId));
    }

    /** Seats the player at a free table of the same room; tableId is the current one or -1. */
    public void findTable(int tableId) {
        send(new Event(95).putByte(tableId));
    }

    public void leaveTable(int tableId) {
        send(new Event(77).putByte(tableId));
    }

    public void sendReady(int roomId, int tableId, boolean ready) {
        send(new Event(78).putByte(roomId).putByte(tableId).putBoolean(ready));
    }

    public void startGame(int roomId, int tableId) {
        send(new Event(79).putByte(roomId).putByte(tableId));
    }

    /** Asks for the players who can be invited to the table. */
    public void requestInvitable(int tableId, int roomId) {
        send(new Event(80).putByte(tableId));
    }

    public void sendInvite(int roomId, int tableId, int playerId) {
        send(new Event(81).putByte(roomId).putByte(tableId).putInt(playerId));
    }

    public void declineInvite(String inviter) {
        send(new Event(82).putUTF(inviter));
    }

    public void kick(int tableId, int playerId) {
        send(new Event(83).putByte(tableId).putInt(playerId));
    }

    public void sendFeedAnswer(int id, short value) {
        send(new Event(84).putInt(id).putShort(value));
    }

    public void chat(String text) {
        send(new Event(85).putUTF(text));
    }

    public void requestFriends() {
        send(new Event(86));
    }

    /** Adds a friend by player id. */
    public void addFriend(int playerId) {
        send(new Event(87).putInt(playerId));
    }

    public void removeFriend(int playerId) {
        send(new Event(88).putInt(playerId));
    }

    public void findPlayer(String name) {
        send(new Event(89).putUTF(name));
    }

    public void sendMessage(int toId, String text) {
        send(new Event(91).putInt(toId).putUTF(text));
    }

    public void requestMessages() {
        send(new Event(92));
    }

    public void requestProfile() {
        send(new Event(96));
    }

    public void saveProfile(String name, String status, String mobile, int female, int disagree, int avatar) {
        send(new Event(93).putUTF(name).putUTF(status).putUTF(mobile).putByte(female).putBoolean(disagree == 0)
                .putShort(avatar));
    }

    public void changePassword(String oldPassword, String newPassword) {
        send(new Event(94).putUTF(PasswordHasher.hash(oldPassword)).putUTF(PasswordHasher.hash(newPassword)));
    }
}
