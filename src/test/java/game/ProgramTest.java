package game;

import static harness.Host.await;

import game.main.Alert;
import game.main.FishMidlet;
import harness.Host;
import javax.microedition.lcdui.Display;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The game program, started headless from its MIDlet against the stand-in server. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramTest {
    @BeforeClass
    public static void start() throws Exception {
        Host.start("game.jad", "game.main.FishMidlet");
        await("sign-in form", () -> Display.getDisplay(FishMidlet.instance).getCurrent() == MessageScreen.instance.form);
    }

    static void signIn(String name, String password) {
        MessageScreen.instance.name.setString(name);
        MessageScreen.instance.password.setString(password);
        MessageScreen.instance.commandAction(MessageScreen.instance.signIn, MessageScreen.instance.form);
    }

    @Test
    public void j01a_wrongPasswordStaysOnTheForm() throws Exception {
        signIn("an", "sai");
        await("refusal", () -> !MessageScreen.instance.status.getText().startsWith("Đang"));
        Assert.assertNull(FishMidlet.m_myPlayerInfo);
        Assert.assertSame(MessageScreen.instance.form, Display.getDisplay(FishMidlet.instance).getCurrent());
    }

    @Test
    public void j01b_signInReachesTheTankWithSeededFishAndItems() throws Exception {
        signIn("an", "123456");
        await("tank", () -> Alert.currentScreen == FeedController.instance.screen
                && Display.getDisplay(FishMidlet.instance).getCurrent() == FishMidlet.gameCanvas);
        Assert.assertEquals("an", FishMidlet.m_myPlayerInfo.name);
        Assert.assertEquals(PasswordHasher.hash("123456"), FishMidlet.m_myPlayerInfo.passwordHash);
        await("fish", () -> FeedController.instance.slots.length == 7);
        Assert.assertEquals(2, FeedController.instance.items.length);
    }
}
