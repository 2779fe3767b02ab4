/*
 * Binds each questionnaire item to a yes/no radio row and writes the user's pick back into that
 * item's default value, so the question list itself ends up holding the answers. A default that is
 * neither yes nor no leaves both buttons clear until the user picks.
 */
package com.alviren.booking.ui.olci.olciselectpax.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.api.models.OlciQuestionnaire;
import com.alviren.booking.databinding.CheckinDisclaimerListItemBinding;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-in questionnaire: one yes/no question per row, answered "no" or "yes" as the
 * question's default until the user picks.
 */
public class OlciDisclaimerListAdapter extends RecyclerView.Adapter<OlciDisclaimerListAdapter.QuestionViewHolder> {

    private static final String YES = "yes";
    private static final String NO = "no";

    private final List<OlciQuestionnaire> questions;

    public OlciDisclaimerListAdapter(List<OlciQuestionnaire> questions) {
        // A null list shows no rows; a non-null list is held as given, and answers are written
        // into its items.
        this.questions = questions == null ? new ArrayList<>() : questions;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionViewHolder(CheckinDisclaimerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        final OlciQuestionnaire question = questions.get(position);
        holder.binding.disclaimerQuest.setText(ViewUtils.getResourceValue(question.getKey()));
        // The old listener is removed first; otherwise setting the checks below on a recycled row
        // would fire the previous question's listener and overwrite that question's answer.
        holder.binding.disclaimerRadio.setOnCheckedChangeListener(null);
        holder.binding.yes.setChecked(YES.equalsIgnoreCase(question.getDefaultValue()));
        holder.binding.no.setChecked(NO.equalsIgnoreCase(question.getDefaultValue()));
        // Any checked id other than the yes button, including -1 after a clearCheck, is stored as
        // no.
        holder.binding.disclaimerRadio.setOnCheckedChangeListener((group, checkedId) ->
                question.setDefaultValue(checkedId == holder.binding.yes.getId() ? YES : NO));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        final CheckinDisclaimerListItemBinding binding;

        QuestionViewHolder(CheckinDisclaimerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
