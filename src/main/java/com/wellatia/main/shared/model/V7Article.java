/*
 * Pairs an article id with a catalog record and a list of profile records. Only articleId crosses
 * a Parcel; articleEntity and entries are not written, so an instance rebuilt through CREATOR has
 * both null until the setters fill them again.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.greendao.ProfileRecord3;

import java.util.List;

public class V7Article implements Parcelable {
    int articleId;

    Catalog articleEntity;
    List<ProfileRecord3> entries;

    public V7Article() {
    }

    /**
     * Reads the single int that writeToParcel writes; adding a field means adding it to both
     * methods in the same position.
     */
    protected V7Article(Parcel in) {
        articleId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(articleId);
    }

    public static final Creator<V7Article> CREATOR = new Creator<V7Article>() {
        @Override
        public V7Article[] newArray(int size) {
            return new V7Article[size];
        }

        @Override
        public V7Article createFromParcel(Parcel in) {
            return new V7Article(in);
        }
    };

    public Catalog getArticleEntity() {
        return articleEntity;
    }

    public void setArticleEntity(Catalog articleEntity) {
        this.articleEntity = articleEntity;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show through here.
     */
    public void setEntries(List<ProfileRecord3> entries) {
        this.entries = entries;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }
}
