package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities.NAV_Activity_ImageEditor;

public class TemperatureTabClickListener implements View.OnClickListener {
    public final NAV_Activity_ImageEditor activity;

    public TemperatureTabClickListener(NAV_Activity_ImageEditor activity) {
        this.activity = activity;
    }

    /**
     * Switches the adjust area to the temperature panel: the three other adjust panels are hidden
     * and it is shown.
     */
    @Override
    public void onClick(View v) {
        this.activity.seekLabel.setText("Temprature");
        this.activity.brightSeek.setVisibility(View.GONE);
        this.activity.contrastSeek.setVisibility(View.GONE);
        this.activity.saturationSeek.setVisibility(View.GONE);
        this.activity.temperatureSeek.setVisibility(View.VISIBLE);
    }
}
