/*
 * Binds a LinearLayout holding four included sections, each wrapped in its own DocumentOneBinding,
 * so callers reach every section's title through doc1 to doc4. bind finds each section by ID in
 * order and delegates to DocumentOneBinding.bind, which requires a title view inside that section.
 * The first failure ends binding with a NullPointerException, and no partial binding is returned.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class DocumentSubtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocumentOneBinding doc1;

  @NonNull
  public final DocumentOneBinding doc2;

  @NonNull
  public final DocumentOneBinding doc3;

  @NonNull
  public final DocumentOneBinding doc4;

  private DocumentSubtypeBinding(@NonNull LinearLayout rootView, @NonNull DocumentOneBinding doc1,
      @NonNull DocumentOneBinding doc2, @NonNull DocumentOneBinding doc3,
      @NonNull DocumentOneBinding doc4) {
    this.rootView = rootView;
    this.doc1 = doc1;
    this.doc2 = doc2;
    this.doc3 = doc3;
    this.doc4 = doc4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSubtypeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.doc1;
      View doc1 = rootView.findViewById(id);
      if (doc1 == null) {
        break missingId;
      }
      // The nested bind runs before the next section is checked. If doc1 exists but lacks its
      // title, that nested call throws with the title's ID, and doc2 to doc4 are never looked up.
      DocumentOneBinding binding_doc1 = DocumentOneBinding.bind(doc1);

      id = R.id.doc2;
      View doc2 = rootView.findViewById(id);
      if (doc2 == null) {
        break missingId;
      }
      DocumentOneBinding binding_doc2 = DocumentOneBinding.bind(doc2);

      id = R.id.doc3;
      View doc3 = rootView.findViewById(id);
      if (doc3 == null) {
        break missingId;
      }
      DocumentOneBinding binding_doc3 = DocumentOneBinding.bind(doc3);

      id = R.id.doc4;
      View doc4 = rootView.findViewById(id);
      if (doc4 == null) {
        break missingId;
      }
      DocumentOneBinding binding_doc4 = DocumentOneBinding.bind(doc4);

      // This line is reached only when all four sections exist and have bound. The root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new DocumentSubtypeBinding((LinearLayout) rootView, binding_doc1, binding_doc2,
          binding_doc3, binding_doc4);
    }
    // Example: if doc1 and doc2 exist but doc3 is missing, id was last set to R.id.doc3, so the
    // message names doc3 even when doc4 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
