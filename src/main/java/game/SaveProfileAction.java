/*
 * Reads the five profile fields from the settings screen, turns gender and agreement text into 0
 * or 1, and only if something changed and every length limit holds asks for confirmation with a
 * SaveProfileConfirmAction carrying the new values.
 */
package game;

import game.main.Alert;

public final class SaveProfileAction implements Command
{

    SaveProfileAction(Settings settings)
    {
        this.settings = settings;
    }

    public final void execute()
    {
        String name = Settings.getFields(settings)[0].getString().trim();
        String status = Settings.getFields(settings)[1].getString().trim();
        String mobile = Settings.getFields(settings)[2].getString().trim();
        String genderText = Settings.getFields(settings)[3].getString().trim();
        int gender = 0;
        // Gender is 1 only for the exact trimmed text "Nữ"; any other text maps to 0.
        if(genderText.equals("Nữ")){
            gender = 1;
        }
        String agreementText = Settings.getFields(settings)[4].getString().trim();
        int agreement = 0;
        // Agreement is 1 only for the exact label that AgreementChoiceAction offers as its second
        // choice.
        if(agreementText.equals("Không Đồng ý")){
            agreement = 1;
        }

        // When every value equals the stored profile there is nothing to save, and this check runs
        // before any length check.
        if(Settings.getProfile(settings).name.equals(name) && Settings.getProfile(settings).status.equals(status) && Settings.getProfile(settings).mobile.equals(mobile) && Settings.getProfile(settings).gender == gender && Settings.getProfile(settings).agreement == agreement)
        {
            Alert.showMessage("Không có thông tin nào thay đổi");
            return;
        }
        // Limits apply to trimmed text: name up to 128, mobile up to 11, status up to 256
        // characters; the first failing check shows its alert and stops.
        if(name.length() > 128)
        {
            Alert.showMessage("Tên không dài quá 128 kí tự");
            return;
        }
        // Only the length of the mobile number is checked here, not its characters.
        if(mobile.length() > 11)
        {
            Alert.showMessage("Số mobile không hợp lệ");
            return;
        }
        if(status.length() > 256)
        {
            Alert.showMessage("Dòng trạng thái không dài quá 256 kí tự");
            return;
        } else
        {
            Alert.showConfirm("Bạn thực sự muốn thay đổi thông tin cá nhân", new SaveProfileConfirmAction(this, name, status, mobile, gender, agreement));
            return;
        }
    }

    static Settings getSettings(SaveProfileAction action)
    {
        return action.settings;
    }

    private final Settings settings;
}
