/*
 * Holds a module's id, name, label and tag along with references to a Fragment and a DetailRecord.
 * Only id, name, label and tag are written to a Parcel, so a copy rebuilt from a Parcel has null
 * fragment and dao, which must be set again with their setters.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.wellatia.main.greendao.DetailRecord;

public class V7Module implements Parcelable {

    /**
     * The fields are package-private, so code in the same package can read dao and tag directly;
     * the class itself offers only setters for them.
     */
    int id;
    String name;
    String label;

    /**
     * fragment and dao are not written to the Parcel.
     */
    Fragment fragment;
    DetailRecord dao;
    String tag;

    public V7Module() {

    }

    /**
     * Reads id, name, label and tag in the same order that writeToParcel writes them.
     */
    protected V7Module(Parcel in) {
        id = in.readInt();
        name = in.readString();
        label = in.readString();
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V7Module> CREATOR = new Creator<V7Module>() {
        @Override
        public V7Module createFromParcel(Parcel in) {
            return new V7Module(in);
        }

        @Override
        public V7Module[] newArray(int size) {
            return new V7Module[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDao(DetailRecord dao) {
        this.dao = dao;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
