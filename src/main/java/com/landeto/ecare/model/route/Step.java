/*
 * Models one navigation step: its distance plus HTML instructions that may carry a small-font
 * detail block. On the first call to getInstructions or getDetail, extractDetail moves that block
 * into detail and strips it from the instructions. A null detail marks that this has not happened
 * yet. The Parcel writes distance, instructions and detail in that order.
 */
package com.landeto.ecare.model.route;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.annotations.SerializedName;
import unnamed.StepCreator;

public class Step implements Parcelable {

    public static Creator<Step> CREATOR = new StepCreator();

    @SerializedName("distance")
    private Distance distance;

    @SerializedName("html_instructions")
    private String htmlInstructions;

    private String detail;

    private Step(Parcel in) {
        distance = in.readParcelable(Distance.class.getClassLoader());
        htmlInstructions = in.readString();
        detail = in.readString();
    }

    // Entry point for the creator, which cannot reach the private constructor.
    public Step(Parcel in, StepCreator creator) {
        this(in);
    }

    // Moves the small-font detail block out of the instructions into its own field.
    private void extractDetail() {
        detail = "";
        // Example: Turn left<div style="font-size:0.9em">Destination on right</div> gives the
        // detail Destination on right and the instructions Turn left.
        String divString = "<div style=\"font-size:0.9em\">";
        if (htmlInstructions.contains(divString)) {
            Pattern pattern = Pattern.compile(divString + "[a-zA-z0-9.,\\ / ]+</div>");
            Matcher matcher = pattern.matcher(htmlInstructions);
            if (matcher.find()) {
                detail = matcher.group().subSequence(divString.length(),
                        matcher.group().length() - "</div>".length()).toString();
            }
            htmlInstructions = htmlInstructions.replaceAll(divString, "");
            // detail is removed as plain text, so a dot or bracket in it stands for itself.
            htmlInstructions = htmlInstructions.replace(detail, "");
            htmlInstructions = htmlInstructions.replaceAll("</div>", "");
        }
    }

    public Distance getDistance() {
        return distance;
    }

    public String getInstructions() {
        // Html.fromHtml turns the remaining markup and entities into plain text, for example
        // <b>Main St</b> into Main St.
        if (detail == null) extractDetail();
        return Html.fromHtml(htmlInstructions).toString();
    }

    public String getDetail() {
        // After extraction, detail is an empty string when no block matched, and it is never null.
        if (detail == null) extractDetail();
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(distance, flags);
        dest.writeString(htmlInstructions);
        dest.writeString(detail);
    }
}
