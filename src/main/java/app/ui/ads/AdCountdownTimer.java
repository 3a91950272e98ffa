/*
 * CountDownTimer that does nothing on each tick and, once the time set by its caller runs out,
 * calls onTimerFinished on the dialog it was built with.
 */
package app.ui.ads;

import android.os.CountDownTimer;

import com.misavex.nmcbtroier.Vighnarajaya_Support.Vighnarajaya_AdDialog;

public class AdCountdownTimer extends CountDownTimer {

    public final Vighnarajaya_AdDialog dialog;

    public AdCountdownTimer(final Vighnarajaya_AdDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        dialog.onTimerFinished();
    }
}
