/*
 * Forwards a tap on an effect thumbnail to the adapter's EffectSelectListener, with the position
 * fixed when the row was bound.
 */
package unnamed;

import android.view.View;

public class EffectItemClickListener implements View.OnClickListener {
    public final EffectAdapter adapter;
    public final int position;

    public EffectItemClickListener(EffectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onEffectSelected(position);
    }
}
