/*
 * Fills the district from a chosen pincode. When the user picks a pincode suggestion, the adapter
 * item at that position is read as a PinDistrictItem. Its district is written into districtInput,
 * and that field is disabled so it stays tied to the chosen pincode.
 */
package com.selbevo.collectivenew.Forms;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.selbevo.collectivenew.Models.PinDistrictItem;

public final class PinSelectedListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;
    public final PersonalFormListener owner;

    public PinSelectedListener(PersonalFormListener personalFormListener, ArrayAdapter arrayAdapter) {
        this.owner = personalFormListener;
        this.adapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        // The cast works because PersonalFormListener fills this adapter only with PinDistrictItem
        // objects.
        PinDistrictItem pinDistrictItem = (PinDistrictItem) this.adapter.getItem(i);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Item Selected -> ");
        stringBuilder.append(i);
        stringBuilder.append(" ");
        stringBuilder.append(pinDistrictItem.pincode);
        stringBuilder.append(" ");
        stringBuilder.append(pinDistrictItem.district);
        Log.e("PinSelector", stringBuilder.toString());
        this.owner.form.binding.districtInput.setText(pinDistrictItem.district);
        // Nothing in this listener enables the field again.
        this.owner.form.binding.districtInput.setEnabled(false);
    }
}
