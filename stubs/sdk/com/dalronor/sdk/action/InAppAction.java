/*
 * Stand-in for the SDK's in-app action (the SDK is not served): the action that the SDK hands to
 * the app's presenter as a Parcelable extra.
 */
package com.dalronor.sdk.action;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class InAppAction implements Parcelable {
    public static final Creator<InAppAction> CREATOR = new Creator<InAppAction>() {
        @Override
        public InAppAction createFromParcel(Parcel in) {
            return new InAppAction((UUID) in.readSerializable(), in.readString(), in.readString(), in.readString(),
                    (Uri) in.readParcelable(Uri.class.getClassLoader()), in.readLong(), in.readString());
        }

        @Override
        public InAppAction[] newArray(int size) {
            return new InAppAction[size];
        }
    };

    private final UUID uuid;
    private final String subject;
    private final String body;
    private final String payload;
    private final Uri uri;
    private final long delay;
    private final String instanceUuid;

    public InAppAction(UUID uuid, String subject, String body, String payload, Uri uri, long delay, String instanceUuid) {
        this.uuid = uuid;
        this.subject = subject;
        this.body = body;
        this.payload = payload;
        this.uri = uri;
        this.delay = delay;
        this.instanceUuid = instanceUuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(uuid);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeString(payload);
        dest.writeParcelable(uri, flags);
        dest.writeLong(delay);
        dest.writeString(instanceUuid);
    }
}
