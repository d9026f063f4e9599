/*
 * Builds a scrollable form from the guest fields the presenter fetches, keeps each field's answer
 * in its GuestItem as the user edits it, and posts all answers back through the presenter. The
 * presenter is created in onCreateView, and its showNetworkError call starts the fetch. The result
 * comes back as setItems then renderFields, or, after a photo upload, as updateItem then
 * refreshPhotoField. Field widgets call back through FieldActionListener with a position that
 * indexes items.customFields, fieldViews and the llFields children alike. The ResultCallback from
 * newInstance is told whether an edit differs from the stored answer, and it also receives the
 * loading flag.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.custom_fields;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.ProfileUpdatedDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;
import com.wellatia.main.v7_mvp.profile.CFieldAcknowledgement;
import com.wellatia.main.v7_mvp.profile.CFieldDateTimePicker;
import com.wellatia.main.v7_mvp.profile.CFieldDropdown;
import com.wellatia.main.v7_mvp.profile.CFieldHeader;
import com.wellatia.main.v7_mvp.profile.CFieldPhoto;
import com.wellatia.main.v7_mvp.profile.CFieldShortAnswer;
import com.wellatia.main.v7_mvp.profile.FieldActionListener;
import com.wellatia.main.v7_mvp.profile.FieldChoice;
import com.wellatia.main.v7_mvp.profile.FormFieldView;
import com.wellatia.main.v7_mvp.profile.GuestItem;
import com.wellatia.main.v7_mvp.profile.GuestItems;
import com.wellatia.main.v7_mvp.profile.ResultCallback;
import com.wellatia.main.v7_mvp.profile.SelectionFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestFieldFragment extends Fragment implements SelectionFragment.OnSelectionListener,
        FieldActionListener, GuestFieldContract.GuestFieldView {
    @BindView(R.id.root)
    ScrollView root;
    /**
     * Holds one child per custom field in list order, plus the save button at the end when
     * onboarding.
     */
    @BindView(R.id.llFields)
    LinearLayout llFields;

    /**
     * Captured in onAttach and used to build every field widget; during onboarding it is also cast
     * to RsvpOnboardActivity in showUpdateDialog.
     */
    private Context context;
    private ThemeColors theme;

    private GuestFieldContract.GuestFieldPresenter presenter;
    private GuestItems items;
    /**
     * Gets exactly one entry per customFields item at the same index, headers included, because
     * every branch of renderFields adds to it.
     */
    private List<FormFieldView> fieldViews = new ArrayList<>();
    private List<CFieldHeader> headerFields = new ArrayList<>();
    private List<CFieldPhoto> photoFields = new ArrayList<>();
    /**
     * Set to true by onItemDeleted and to false by onItemMoved; the presenter reads it to name the
     * upload part "media" or "businesscard".
     */
    private boolean mediaMode = false;
    private File photoFile;
    /**
     * True from the moment a picked photo is sent for upload until refreshPhotoField runs; while
     * it is set, a fetch result replaces only the edited item instead of rendering the whole form.
     */
    private boolean photoChanged = false;
    /**
     * Position of the photo field the picker was opened for, read later by updateItem and
     * refreshPhotoField.
     */
    private int editIndex;

    private ProfileUpdatedDialog updateDialog;
    /**
     * Maps item id to widget for answerable fields only, since headers are never put in, so
     * clearErrors and showInvalidAnswers reach only fields that can hold answers.
     */
    private HashMap<Long, FormFieldView> fieldViewsById = new HashMap<>();

    private boolean onboarding = false;

    /**
     * Receives dirty flags from updateDirtyState and the loading flag from setLoading.
     */
    private ResultCallback listener;

    /**
     * Onboarding switches the presenter to the onboarding endpoints, adds a save button to the
     * form, and makes a successful save open the next onboarding screen instead of the dialog.
     */
    public static GuestFieldFragment newInstance(boolean onboarding, ResultCallback listener) {
        GuestFieldFragment fragment = new GuestFieldFragment();
        fragment.onboarding = onboarding;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_field, container, false);
        ButterKnife.bind(this, view);

        // The presenter is built with this fragment as its view, so every callback below comes
        // from it.
        presenter = new GuestFieldPresenterImpl(context, this);

        // The theme must exist before renderFields reads its button colors; the fetch started next
        // is asynchronous, and its result is handled later on the main thread.
        setupTheme();
        // Starts the field fetch for this screen.
        presenter.showNetworkError();

        updateDialog = new ProfileUpdatedDialog(context);
        updateDialog.setOnButtonClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                updateDialog.dismiss();
            }
        });
        if (Build.VERSION.SDK_INT >= 21)
            updateDialog.create();

        // lets the scroll view take focus before its fields
        root.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        // Taking focus on each touch moves it off whichever field held it; returning false leaves
        // the touch to the scroll view's own handling.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent event) {
                view.requestFocusFromTouch();
                return false;
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps the dialog from outliving the fragment.
        if (updateDialog != null) {
            updateDialog.cancel();
        }
        super.onDestroy();
    }

    /**
     * The listed profile types collapse to "text", and every other type passes through unchanged.
     * The result is only checked for "biography" or "paragraph", so, for example, "email" becomes
     * "text" and renders as a single line with a Done key.
     */
    private String mapFieldType(String fieldType) {
        switch (fieldType) {
            case "email":
            case "firstname":
            case "lastname":
            case "title":
            case "company":
            case "phonenumber":
            case "industry":
                return "text";
            default:
                // remain as is
                return fieldType;
        }
    }

    /**
     * An equal answer, ignoring case, reports clean; any other answer reports dirty. The one
     * exception is a stored "nil" against new empty text, which also reports clean. For example,
     * "Bob" against "bob" gives false, and "nil" against "" gives false. With no listener this
     * does nothing.
     */
    private void updateDirtyState(String oldData, String newData) {
        if (oldData.equalsIgnoreCase(newData)) {
            if (listener != null) {
                listener.onResult(false);
            }
        } else {
            if (listener != null) {
                boolean dirty = true;
                if (oldData.equalsIgnoreCase("nil") && newData.isEmpty()) {
                    dirty = false;
                }
                listener.onResult(dirty);
            }
        }
    }

    @Override
    public void renderFields() {
        // Views are appended, and nothing here clears llFields or the lists, so each call adds a
        // full new set.
        List<GuestItem> customFields = items.customFields;
        llFields.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        for (int i = 0; i < customFields.size(); i++) {
            GuestItem item = customFields.get(i);
            String type = item.type;
            String renderType = mapFieldType(type);

            // Null answers become "" so widgets and later toString comparisons always see a
            // string.
            if (item.answer == null) {
                item.answer = "";
            }

            // The photo and header types match in any case, while "acknowledgement" and "country"
            // match only in this exact case.
            if (type.equalsIgnoreCase("profilephoto")
                    || type.equalsIgnoreCase("businesscard")) {
                CFieldPhoto photoField = new CFieldPhoto(context, item, i, this);
                llFields.addView(photoField);
                photoFields.add(photoField);
                fieldViews.add(photoField);
                fieldViewsById.put(item.id, photoField);

            } else if (type.equals("acknowledgement")) {
                CFieldAcknowledgement ack = new CFieldAcknowledgement(context, item.text,
                        (String) item.answer, item.compulsory, item.disabled, i, this);
                ack.setAnswer((String) item.answer);
                llFields.addView(ack);
                fieldViews.add(ack);
                fieldViewsById.put(item.id, ack);

            } else if (type.equals("country")) {
                CFieldDropdown dropdown = new CFieldDropdown(context, item.text,
                        (String) item.answer, item.compulsory, item.disabled, i, this);
                // Country options come from the whole GuestItems object, not from the item's own
                // choices.
                dropdown.setDropdownOptions(items);
                llFields.addView(dropdown);
                fieldViews.add(dropdown);
                fieldViewsById.put(item.id, dropdown);

            } else if (type.equalsIgnoreCase("h1")
                    || type.equalsIgnoreCase("h2")
                    || type.equalsIgnoreCase("p")) {
                // Headers get no id entry, so they never show errors, but they still go into
                // fieldViews to keep positions aligned.
                CFieldHeader field = new CFieldHeader(context, item.text, item.type, i);
                llFields.addView(field);
                headerFields.add(field);
                fieldViews.add(field);

            } else if (type.equalsIgnoreCase("date")
                    || type.equalsIgnoreCase("time")) {
                CFieldDateTimePicker dateTimePicker = new CFieldDateTimePicker(context, item, i,
                        this);
                llFields.addView(dateTimePicker);
                fieldViews.add(dateTimePicker);
                fieldViewsById.put(item.id, dateTimePicker);

            } else {
                // Every other type lands here, including mcq, checkbox, dropdown, number and plain
                // text.
                CFieldShortAnswer field = new CFieldShortAnswer(context, item.text, item.answer,
                        item.compulsory, item.disabled, i, this);

                // Uses the mapped type, so only "biography" and "paragraph" become multi-line,
                // with up to 999 lines.
                if (renderType.equalsIgnoreCase("biography")
                        || renderType.equalsIgnoreCase("paragraph")) {
                    field.setMaxLines(999);
                    field.setSingleLine(false);
                } else {
                    field.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    field.setMaxLines(1);
                    field.setSingleLine(true);
                }

                // Choice fields cannot take focus, so a tap reaches onItemClick instead of opening
                // the keyboard. The stored answer is a Long choice id, and the field shows the
                // title of the matching choice; with no match, the field keeps the text it was
                // built with.
                if (type.equalsIgnoreCase("mcq")
                        || type.equalsIgnoreCase("dropdown")) {
                    field.setAnswerFocusable(false);
                    if (item.answer instanceof Long) {
                        Long answer = (Long) item.answer;
                        for (int j = 0; j < item.choices.size(); j++) {
                            FieldChoice choice = item.choices.get(j);
                            if (choice.id.equals(answer)) {
                                field.setAnswer(choice.title);
                                break;
                            }
                        }
                    }
                } else if (type.equalsIgnoreCase("checkbox")) {
                    field.setAnswerFocusable(false);
                    // The answer is a list of choice ids, and titles are joined in the order of
                    // the choices, not the answer. For example, choices 1 "Red", 2 "Blue" and 3
                    // "Green" with answer [3, 1] show "Red, Green".
                    if (item.answer instanceof ArrayList) {
                        ArrayList answer = (ArrayList) item.answer;
                        String answerStr = "";
                        for (int j = 0; j < item.choices.size(); j++) {
                            FieldChoice choice = item.choices.get(j);
                            if (answer.contains(choice.id)) {
                                answerStr += (answerStr.equalsIgnoreCase("") ? "" : ", ")
                                        + choice.title;
                            }
                        }
                        field.setAnswer(answerStr);
                    }
                } else if (item.answer instanceof String) {
                    field.setAnswer((String) item.answer);
                }

                if (type.equalsIgnoreCase("number")) {
                    field.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (type.equalsIgnoreCase("phonenumber")) {
                    field.setInputType(InputType.TYPE_CLASS_PHONE);
                }

                // Disabled fields lose focus here, and onItemClick also ignores them.
                if (item.disabled) {
                    field.setAnswerFocusable(false);
                }

                llFields.addView(field);
                fieldViews.add(field);
                fieldViewsById.put(item.id, field);
            }
        }

        // The button goes after the last field and is not put in fieldViews, so it shifts no
        // positions. The margins of 50 are raw pixels, because setMargins takes pixels.
        if (onboarding) {
            MpTextView saveButton = new MpTextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(50, 50, 50, 50);
            layoutParams.gravity = Gravity.CENTER;
            saveButton.setLayoutParams(layoutParams);

            saveButton.setBold(true);
            saveButton.setTextSize(16);
            saveButton.setTextColor(theme.getButtonFg());
            saveButton.setPadding(AppUtils.dpToPx(15.0F), AppUtils.dpToPx(10.0F),
                    AppUtils.dpToPx(15.0F), AppUtils.dpToPx(10.0F));
            saveButton.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
            saveButton.setText(AppUtils.formatText(getString(R.string.save)));

            saveButton.setBackgroundDrawable(getResources()
                    .getDrawable(R.drawable.custom_button_rounded_green));
            // SRC_IN keeps the drawable's shape but fills it with the theme's button color.
            saveButton.getBackground().setColorFilter(
                    theme.getButtonBg(), PorterDuff.Mode.SRC_IN);

            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectAndSubmit();
                }
            });

            llFields.addView(saveButton);
        }
    }

    @Override
    public void setupTheme() {
        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
    }

    @Override
    public void setItems(GuestItems items) {
        this.items = items;
    }

    /**
     * Copies only the edited index from the fresh response, so other items keep any answers edited
     * but not yet saved. The new list must list the same items in the same order and must reach
     * editIndex.
     */
    @Override
    public void updateItem(GuestItems items) {
        this.items.customFields.set(editIndex, items.customFields.get(editIndex));
    }

    @Override
    public File getPhotoFile() {
        return photoFile;
    }

    @Override
    public boolean isMediaPhoto() {
        return mediaMode;
    }

    @Override
    public boolean isPhotoChanged() {
        return photoChanged;
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showToast(resId);
    }

    /**
     * For choice types, this opens a SelectionFragment over flProfileFragment when hosted by
     * RsvpOnboardActivity, and over container_profile otherwise. It goes on the back stack so Back
     * closes it, and the picked choices return through onSelected.
     */
    @Override
    public void onItemClick(int position) {
        GuestItem item = items.customFields.get(position);

        if (item.disabled)
            return;

        String type = item.type;

        if (type.equals("mcq") || type.equals("checkbox") || type.equals("dropdown")) {
            SelectionFragment selectionFragment = SelectionFragment.newInstance();
            selectionFragment.guestItem = item;
            // The cast requires choices to actually be an ArrayList.
            selectionFragment.options = (ArrayList<FieldChoice>) item.choices;
            selectionFragment.type = item.type;
            selectionFragment.listener = this;
            selectionFragment.setArguments(new Bundle());
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add((getActivity() instanceof RsvpOnboardActivity
                            ? R.id.flProfileFragment
                            : R.id.container_profile), selectionFragment)
                    .addToBackStack("").commit();
        }

    }

    /**
     * Reads the widget's current text at this position into item.answer and reports dirty state
     * first. Out-of-range positions and null items are ignored.
     */
    @Override
    public void onItemLongClick(int position) {
        if (items.customFields.size() <= position || fieldViews.size() <= position) {
            return;
        }
        GuestItem item = items.customFields.get(position);
        if (item == null) {
            return;
        }

        String type = item.type;
        // Captured before the overwrite, so the dirty check compares against the last stored
        // value.
        String oldData = (item.answer == null) ?  "" : item.answer.toString();
        String newData;

        if (type.equalsIgnoreCase("country")) {
            newData = ((CFieldDropdown)fieldViews.get(position)).getAnswer();
            updateDirtyState(oldData, newData);
            item.answer = newData;

        } else if (type.equalsIgnoreCase("date")
                || type.equalsIgnoreCase("time")) {
            newData = ((CFieldDateTimePicker)fieldViews.get(position)).getAnswer();
            updateDirtyState(oldData, newData);
            // For "date", non-empty text is parsed as a long and divided by 1000, so
            // "1700000000000" is stored as the Long 1700000000. Times and empty text stay strings.
            // Non-numeric date text would throw here.
            if (newData.isEmpty() || !type.equalsIgnoreCase("date")) {
                item.answer = newData;
            } else {
                item.answer = (Long.valueOf(newData) / 1000L);
            }

        } else if (type.equalsIgnoreCase("acknowledgement")) {
            newData = ((CFieldAcknowledgement)fieldViews.get(position)).getAnswer();
            updateDirtyState(oldData, newData);
            item.answer = newData;

        } else {
            // Choice types are skipped because onSelected stores their answers.
            if (type.equalsIgnoreCase("mcq") || type.equalsIgnoreCase("checkbox")
                    || type.equalsIgnoreCase("dropdown")) {
                return;
            }
            newData = fieldViews.get(position).getAnswer();
            updateDirtyState(oldData, newData);
            item.answer = newData;
        }
    }

    /**
     * Scrolls so the field at this position sits at the top of the scroll view, 30 ms after the
     * change.
     */
    @Override
    public void onItemChanged(final int position) {
        root.postDelayed(new Runnable() {
            @Override public void run() {
                root.scrollTo(0, fieldViews.get(position).getTop());
            }
        }, 30L);
    }

    /**
     * Joins the picked titles in the order given and collects their ids. Mcq and dropdown store an
     * id only when exactly one option was picked; with zero or several picked, the old answer
     * stays. Checkbox stores the full id list, even an empty one. If indexOf returns -1, the item
     * is not in the list and no widget is updated.
     */
    @Override
    public void onSelected(GuestItem guestItem, ArrayList<FieldChoice> options) {
        if (guestItem != null) {
            int itemIndex = items.customFields.indexOf(guestItem);

            String type = guestItem.type;
            String answer = "";
            ArrayList<Long> optionIds = new ArrayList<>();

            for (int i = 0; i < options.size(); i++) {
                FieldChoice option = options.get(i);
                answer += (answer.equals("") ? "" : ", ") + option.title;
                optionIds.add(option.id);
            }

            if (type.equalsIgnoreCase("mcq") || type.equalsIgnoreCase("dropdown")) {
                if (optionIds.size() == 1) {
                    guestItem.answer = optionIds.get(0); //single answer choices for MCQ
                }
            } else if (type.equalsIgnoreCase("checkbox")) {
                guestItem.answer = optionIds; //multiple answer choices for Checkbox
            }
            if (itemIndex >=0) {
                // The cast holds because renderFields puts every choice type into a
                // CFieldShortAnswer.
                CFieldShortAnswer itemView = ((CFieldShortAnswer)fieldViews.get(itemIndex));
                updateDirtyState(guestItem.answer.toString(), answer);
                itemView.setAnswer(answer);
            }
        }
    }

    @Override
    public void onItemDeleted(int index) { // picks a photo for a media upload
        // The picked image comes back through onActivityResult.
        ImageUtils.openImagePickerNoCrop(this, 0, 0);
        mediaMode = true;
        editIndex = index;
    }

    @Override
    public void onItemMoved(int index) { // picks a photo for a business card upload
        ImageUtils.openImagePickerNoCrop(this, 2, 2);
        mediaMode = false;
        editIndex = index;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick is ignored, and of the rest, only request code 6001 is handled.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        if (requestCode == 6001) {
            Uri croppedImageUri = ImageUtils.getCroppedImageUri(intent);
            if (croppedImageUri == null) {
                AppUtils.showGenericError();
                return;
            }
            // The upload runs asynchronously, so photoChanged is already true when its follow-up
            // fetch result arrives.
            photoFile = new File(croppedImageUri.getPath());
            if (presenter != null) {
                presenter.uploadPhoto();
                photoChanged = true;
            }
        }
    }

    @Override
    public void refreshPhotoField() {
        // This relies on child index matching item position, which renderFields keeps by adding
        // one child per item in order. Clearing photoChanged lets later fetches render normally.
        llFields.removeViewAt(editIndex);
        llFields.addView(
                new CFieldPhoto(context, items.customFields.get(editIndex), editIndex, this),
                editIndex);
        photoChanged = false;
    }

    @Override
    public void setLoading(boolean loading) {
        // Uses the same callback that receives dirty flags, without the null check that
        // updateDirtyState makes.
        listener.onResult(loading);
    }

    /**
     * Sends each item as {"id": …, "answer": …}. Null becomes JSON null, a String or Long is put
     * as is, and an ArrayList becomes a JSON array, for example {"id":7,"answer":[3,1]}. Any other
     * answer type leaves "answer" out. Header items are sent too.
     */
    public void collectAndSubmit () {
        showLoading();
        JSONArray customFields = new JSONArray();

        ArrayList<GuestItem> fields;
        // A non-null list must be an ArrayList for this cast.
        if (items.customFields != null)
            fields = (ArrayList<GuestItem>) items.customFields;
        else
            fields = new ArrayList<>();

        try {
            for (int i = 0; i < fields.size(); i++) {
                GuestItem item = fields.get(i);
                String fieldType = item.type;

                JSONObject field = new JSONObject();
                field.put("id", item.id);

                if (item.answer == null) {
                    field.put("answer", JSONObject.NULL);
                } else if (item.answer instanceof String) {
                    field.put("answer", (String)item.answer);
                } else if (item.answer instanceof Long) {
                    field.put("answer", (Long)item.answer);
                } else if (item.answer instanceof ArrayList) {
                    ArrayList answer = (ArrayList) item.answer;
                    JSONArray answerArray = new JSONArray();
                    for (int j = 0; j < answer.size(); j++) {
                        answerArray.put(answer.get(j));
                    }
                    field.put("answer", answerArray);
                }

                customFields.put(field);
            }
            presenter.submitAnswers(customFields);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearErrors() {
        // Reaches only id-mapped fields, so headers keep whatever they show.
        Iterator iterator = fieldViewsById.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry)iterator.next();
            FormFieldView fieldView = (FormFieldView)pair.getValue();
            fieldView.setError("");
        }
    }

    /**
     * Expects {"invalidAnswers": [{"id": …, "error": …}]}, and ids with no widget are skipped. A
     * missing or malformed array lands in the catch block.
     */
    @Override
    public void showInvalidAnswers(JSONObject response) {
        try {
            JSONArray invalidAnswers = response.getJSONArray("invalidAnswers");

            if (invalidAnswers != null) {
                FormFieldView firstInvalidTarget = null;

                for (int i = 0; i < invalidAnswers.length(); i++) {
                    JSONObject invalidAnswer = invalidAnswers.getJSONObject(i);
                    // Read as an int and widened to long so the lookup matches the map's Long
                    // keys.
                    long id = invalidAnswer.getInt("id");
                    String errorMsg = invalidAnswer.getString("error");
                    FormFieldView invalidField = fieldViewsById.get(id);
                    if (invalidField != null) {
                        invalidField.setError(errorMsg);
                        if (firstInvalidTarget == null) {
                            firstInvalidTarget = invalidField;
                        }
                    }
                }

                // Scrolls to the first invalid field in response order, not screen order, leaving
                // 50 px above it. It is posted so it runs after the error views are updated.
                if (firstInvalidTarget != null) {
                    final FormFieldView first = firstInvalidTarget;
                    root.post(new Runnable() {
                        @Override
                        public void run() {
                            root.scrollTo(0, first.getTop() - 50);
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdateDialog() {
        // While onboarding, the context must be an RsvpOnboardActivity.
        if (onboarding) {
            ((RsvpOnboardActivity )context).openNextScreen();
        } else if (updateDialog != null) {
           updateDialog.show();
        }
    }

    @Override
    public boolean isOnboarding() {
        return onboarding;
    }

    /**
     * This screen shows no loading or network state of its own; these hooks are empty.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showNetworkError() {}
}
