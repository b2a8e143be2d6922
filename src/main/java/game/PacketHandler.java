/*
 * Decodes server events by type and pushes the results into the shop lobby, the table list, the
 * current room and the local player. Each event's fields are read from its stream in a fixed
 * order. A type-3 event sets the shared static room, and the later room events all act on it. Any
 * exception, such as from a short stream, is caught and printed, which abandons that one event
 * part-way.
 */
package game;

import game.main.Alert;

import game.main.FishMidlet;

import java.util.Vector;

public class PacketHandler {
	public static PacketHandler instance;

	static {
		Static.regClass(10);
		cinitclone();
	}

	public void handle(final Event event) {
		try {
			switch (event.type) {
			case 1: {
				// Type 1 sends a mode byte, then items until the stream is empty. Each item is an
				// id byte, name, max byte and cost int.
				final byte mode = event.stream().readByte();
				Vector items = new Vector();
				while (event.stream().available() > 0) {
					ItemInfo item = new ItemInfo();
					item.id = event.stream().readByte();
					item.name = event.stream().readUTF();
					item.max = event.stream().readByte();
					item.cost = event.stream().readInt();
					// three trailing bytes are not used
					event.stream().readByte();
					event.stream().readByte();
					event.stream().readByte();
					item.text = String.valueOf(item.cost);
					items.addElement(item);
				}

				// The mode is stored before the title is built, so mode 1 or 2 adds a suffix and
				// any other mode keeps the plain title.
				MenuOwner.mode = mode;
				MenuOwner.lobby().setItems(items);
				Alert.closeDialog();
				String title = "C\u1eeda \u1ea3i";
				switch (MenuOwner.mode) {
				case 1:
					title = new StringBuffer().append(title).append(" <Tìm cá>").toString();
					break;
				case 2:
					title = new StringBuffer().append(title).append(" <Vỏ sò>").toString();
					break;
				}
				
				MenuOwner.lobby().setTitle(title);
				break;
			}
			case 2: {
				MenuOwner.lobby();
				Vector tables = new Vector();
				final byte mode = event.stream().readByte();
				while (event.stream().available() > 0) {
					TableInfo table;
					(table = new TableInfo()).id = event.stream().readByte();
					table.name = event.stream().readUTF();
					table.quantity = event.stream().readByte();
					table.max = event.stream().readByte();
					table.text = new StringBuffer().append(table.quantity).append("/").append(table.max)
							.toString();
					table.locked = event.stream().readBoolean();
					table.equipped = event.stream().readBoolean();
					table.cost = event.stream().readInt();
					tables.addElement(table);
				}

				// The title suffix here follows MenuOwner.mode, while the mode byte just read goes
				// to TableManager.
				TableManager.instance().setItems(tables);
				TableManager.instance().mode = mode;
				Alert.closeDialog();
				String title = "Vũ môn";
				switch (MenuOwner.mode) {
				case 1:
					title = new StringBuffer().append(title).append(" <Tìm cá>").toString();
					break;
				case 2:
					title = new StringBuffer().append(title).append(" <Vỏ sò>").toString();
					break;
				}

				TableManager.instance().setTitle(title);
				break;
			}
			case 3: {
				// Type 3 enters a table. After the list is cleared, the table id, seat id, table
				// name and two ints come before the per-seat player records.
				TableManager.instance().clear();
				final byte tableId = event.stream().readByte();
				final byte seatId = event.stream().readByte();
				final String tableName = event.stream().readUTF();
				final int bet = event.stream().readInt();
				final int hostId = event.stream().readInt();
				Vector players = new Vector();
				while (event.stream().available() > 0) {
					Player player = new Player();
					player.id = event.stream().readInt();
					// An id of -1 marks an empty seat, which gets an empty name and no further
					// fields, so the next record starts right after the id.
					if (player.id == -1) {
						player.name = "";
					} else {
						player.name = event.stream().readUTF();
						player.position[0] = event.stream().readInt();
						player.position[1] = event.stream().readInt();
						// The icon arrives as a short and is stored one lower, so 1 becomes icon
						// 0.
						player.icon = event.stream().readShort() - 1;
						player.level = event.stream().readInt();
						player.levelText = new StringBuffer().append("Lv ").append(player.level)
								.toString();
						player.levelTag = new StringBuffer().append(" ").append(player.level).toString();
						player.ready = event.stream().readBoolean();
					}

					player.refresh();
					players.addElement(player);
				}

				Alert.closeDialog();
				// Room is reassigned only for mode 1 (enterRoom(3)) or mode 2 (enterRoom(2)); any
				// other mode sets up whatever room was held before.
				switch (MenuOwner.mode) {
				case 1:
					RoomManager.instance().enterRoom(3);
					room = RoomManager.instance();
					break;
				case 2:
					RoomManager.instance().enterRoom(2);
					room = RoomManager.instance();
					break;
				default:
				}

				room.setup(tableId, seatId, players, bet, hostId, tableName);
				break;
			}
			case 4: {
				final int leftId = event.stream().readInt();
				final int hostId = event.stream().readInt();
				room.leave(leftId);
				room.setHost(hostId);
				break;
			}
			case 5: {
				// Types 5, 8, 9 and 22 read and discard two leading bytes first.
				event.stream().readByte();
				event.stream().readByte();
				final int timeLeft = event.stream().readInt();
				room.timeLeft = timeLeft;
				room.refresh();
				break;
			}
			case 6: {
				final int playerId = event.stream().readInt();
				final boolean ready = event.stream().readBoolean();
				if (playerId == FishMidlet.m_myPlayerInfo.id) {
					Alert.closeDialog();
				}

				room.setReady(playerId, ready);
				break;
			}
			case 8: {
				event.stream().readByte();
				event.stream().readByte();
				final int playerId = event.stream().readInt();
				room.leave(playerId);
				// The info alert with a LeaveListener on this handler appears only when the
				// removed player is the local player.
				if (playerId == FishMidlet.m_myPlayerInfo.id) {
					Alert.showConfirm("Bạn đã bị đuổi khỏi bàn chơi", new LeaveListener(this));
				}
				break;
			}
			case 9: {
				event.stream().readByte();
				event.stream().readByte();
				final int playerId = event.stream().readInt();
				final String message = event.stream().readUTF();
				room.setMessage(playerId, message);
				break;
			}
			case 11: {
				final Player player = new Player();
				// Type 11 has the same player fields as type 3 after a seat byte, minus the ready
				// flag, which is forced to false.
				final byte seat = event.stream().readByte();
				player.id = event.stream().readInt();
				player.name = event.stream().readUTF();
				player.position[0] = event.stream().readInt();
				player.position[1] = event.stream().readInt();
				player.icon = event.stream().readShort() - 1;
				player.level = event.stream().readInt();
				player.levelText = new StringBuffer().append("Lv ").append(player.level).toString();
				player.levelTag = new StringBuffer().append(" ").append(player.level).toString();
				player.ready = false;
				player.refresh();
				// put the new player on the given seat if it exists
				if (seat >= 0 && seat < room.seatCount) {
					room.players[seat] = player;
				}
				player.ready = false;
				player.marked = false;
				break;
			}
			case 22: {
				event.stream().readByte();
				event.stream().readByte();
				final int playerId = event.stream().readInt();
				final int amount = event.stream().readInt();
				final String message = event.stream().readUTF();
				// seatIndexOf gives -1 when the player has no seat, which skips both floating
				// texts; the amount text sits 10 pixels below the message.
				final int seatIndex = room.seatIndexOf(playerId);
				final Player player = room.playerById(playerId);
				if (seatIndex != -1) {
					FloatingText text = new FloatingText();
					text.setup(message, room.seatPositions[seatIndex].x,
							room.seatPositions[seatIndex].y, 16776960, 0);
					FeedController.instance.texts.addElement(text);
					text = new FloatingText();
					text.setup(new StringBuffer().append("").append(amount).toString(),
							room.seatPositions[seatIndex].x, room.seatPositions[seatIndex].y + 10, 16776960, 0);
					FeedController.instance.texts.addElement(text);
				}
				if (playerId == FishMidlet.m_myPlayerInfo.id) {
					// Stat 0 has amount added on both the local player info and the room's copy;
					// for example, 100 with an amount of -30 becomes 70.
					FishMidlet.m_myPlayerInfo.setStat(FishMidlet.m_myPlayerInfo.getStat(0) + amount, 0);
				}
				if (player != null) {
					player.setStat(player.getStat(0) + amount, 0);
				}
				break;
			}
			case 24: {
				final Vector players = new Vector();
				// In type 24 the icon is read as an int rather than a short, then decremented, and
				// each record ends with a title string.
				while (event.stream().available() > 0) {
					Player player = new Player();
					player.id = event.stream().readInt();
					player.name = event.stream().readUTF();
					player.level = event.stream().readInt();
					player.levelText = new StringBuffer().append("Lv ").append(player.level).toString();
					player.levelTag = new StringBuffer().append(" ").append(player.level).toString();
					player.seated = true;
					player.icon = event.stream().readInt() - 1;
					player.title = event.stream().readUTF();
					players.addElement(player);
				}

				room.setPlayers(players);
				break;
			}
			case 25:
				// Java evaluates arguments left to right, so the room id byte is read first, then
				// the table index byte, then the inviter name.
				showInvite(event.stream().readByte(), event.stream().readByte(),
						event.stream().readUTF());
				break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Builds a two-option menu; the accept listener gets the room id, table index and inviter, the
	 * decline listener only the inviter, and the table name comes from TableManager.tableAt.
	 */
	public void showInvite(final int roomId, final int tableIndex, final String inviter) {
		final Vector options;
		(options = new Vector()).addElement(new MenuItem("Có", new AcceptListener(this, roomId, tableIndex, inviter)));
		options.addElement(new MenuItem("Không", new DeclineListener(this, inviter)));
		final String message = new StringBuffer().append(inviter).append(" mời bạn vào bàn ")
				.append(TableManager.instance().tableAt(tableIndex).name)
				.append(" Bạn có muốn tham gia?").toString();
		Alert.show(message, options);
	}

	public static void cinitclone() {}

	/**
	 * Assigned in this class only by type-3 events and read by every later room event.
	 */
	public static Room room;
	
}
