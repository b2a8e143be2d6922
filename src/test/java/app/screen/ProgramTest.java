package app.screen;

import static harness.Host.await;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;
import harness.Host;
import javax.microedition.lcdui.Display;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The app.screen program, started headless from its MIDlet against the stand-in server. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramTest {
    @BeforeClass
    public static void start() throws Exception {
        Host.start("app-screen.jad", "app.screen.main.FishMidlet");
        await("sign-in form", () -> Display.getDisplay(FishMidlet.instance).getCurrent() == Login.instance.form);
    }

    static void signIn(String name, String password) {
        Login.instance.name.setString(name);
        Login.instance.password.setString(password);
        Login.instance.commandAction(Login.instance.signIn, Login.instance.form);
    }

    @Test
    public void j01a_wrongPasswordStaysOnTheForm() throws Exception {
        signIn("an", "sai");
        await("refusal", () -> !Login.instance.status.getText().startsWith("Đang"));
        org.junit.Assert.assertNull(FishMidlet.m_myPlayerInfo);
        org.junit.Assert.assertSame(Login.instance.form, Display.getDisplay(FishMidlet.instance).getCurrent());
    }

    @Test
    public void j01b_signInReachesTheTankWithSeededFishAndItems() throws Exception {
        signIn("an", "123456");
        await("tank", () -> GameCanvas.currentScreen == Session.instance
                && Display.getDisplay(FishMidlet.instance).getCurrent() == FishMidlet.gameCanvas);
        org.junit.Assert.assertEquals("an", FishMidlet.m_myPlayerInfo.name);
        org.junit.Assert.assertEquals(Hasher.hash("123456"), FishMidlet.m_myPlayerInfo.passwordHash);
        await("fish", () -> Session.instance.tank().fishes.size() == 7);
        FishTank tank = Session.instance.tank();
        org.junit.Assert.assertEquals(2, tank.items.size());
        FishSprite2 lamp = (FishSprite2) tank.items.elementAt(0);
        lamp.drawTooltip(javax.microedition.lcdui.Image.createImage(240, 320).getGraphics(), 0);
        org.junit.Assert.assertEquals(" 20 ngày", lamp.tooltip.lines.elementAt(2));
    }
}
