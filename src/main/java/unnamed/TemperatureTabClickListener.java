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
     * (8 is View.GONE) and it is shown (0 is View.VISIBLE).
     */
    @Override
    public void onClick(View v) {
        this.activity.seekLabel.setText("Temprature");
        this.activity.brightSeek.setVisibility(8);
        this.activity.contrastSeek.setVisibility(8);
        this.activity.saturationSeek.setVisibility(8);
        this.activity.temperatureSeek.setVisibility(0);
    }
}
