/*
 * Generated binder that looks up the editor, each toolbar button and the toolbar container by
 * resource id in an inflated layout and stores them in the matching fields of the tab, then clears
 * those same fields on unbind. bind must run before any code touches the fields. After unbind each
 * field is null, and the tab's null checks on wysiwygView depend on that.
 */
package co.dalmeria.satya.ui.tab;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

/**
 * Works for PostEditorWysiwygTab and any subclass, since T is bounded by that type and the fields
 * it writes are package-visible members declared there.
 */
public class PostEditorWysiwygTab$$ViewBinder<T extends PostEditorWysiwygTab> implements ButterKnife.ViewBinder<T> {

  /**
   * source is whatever the tab passed to ButterKnife.bind, here the inflated root view, and finder
   * decides how ids are looked up in it. Fields are filled in the order written, so a failure
   * partway leaves earlier fields set and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout and castView throws when the
    // view is not of the field's type; the quoted field name only feeds those error messages.
    view = finder.findRequiredView(source, R.id.wysiwyg, "field 'wysiwygView'");
    target.wysiwygView = finder.castView(view, R.id.wysiwyg, "field 'wysiwygView'");

    view = finder.findRequiredView(source, R.id.action_undo, "field 'actionUndoView'");
    target.actionUndoView = finder.castView(view, R.id.action_undo, "field 'actionUndoView'");

    view = finder.findRequiredView(source, R.id.action_redo, "field 'actionRedoView'");
    target.actionRedoView = finder.castView(view, R.id.action_redo, "field 'actionRedoView'");

    view = finder.findRequiredView(source, R.id.action_bold, "field 'actionBoldView'");
    target.actionBoldView = finder.castView(view, R.id.action_bold, "field 'actionBoldView'");

    view = finder.findRequiredView(source, R.id.action_italic, "field 'actionItalicView'");
    target.actionItalicView = finder.castView(view, R.id.action_italic, "field 'actionItalicView'");

    view = finder.findRequiredView(source, R.id.action_underline, "field 'actionUnderlineView'");
    target.actionUnderlineView = finder.castView(view, R.id.action_underline, "field 'actionUnderlineView'");

    view = finder.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethroughView'");
    target.actionStrikethroughView = finder.castView(view, R.id.action_strikethrough, "field 'actionStrikethroughView'");

    view = finder.findRequiredView(source, R.id.action_align_left, "field 'actionAlignLeftView'");
    target.actionAlignLeftView = finder.castView(view, R.id.action_align_left, "field 'actionAlignLeftView'");

    view = finder.findRequiredView(source, R.id.action_align_center, "field 'actionAlignCenterView'");
    target.actionAlignCenterView = finder.castView(view, R.id.action_align_center, "field 'actionAlignCenterView'");

    view = finder.findRequiredView(source, R.id.action_align_right, "field 'actionAlignRightView'");
    target.actionAlignRightView = finder.castView(view, R.id.action_align_right, "field 'actionAlignRightView'");

    view = finder.findRequiredView(source, R.id.action_insert_link, "field 'actionInsertLinkView'");
    target.actionInsertLinkView = finder.castView(view, R.id.action_insert_link, "field 'actionInsertLinkView'");

    view = finder.findRequiredView(source, R.id.action_insert_image, "field 'actionInsertImageView'");
    target.actionInsertImageView = finder.castView(view, R.id.action_insert_image, "field 'actionInsertImageView'");

    view = finder.findRequiredView(source, R.id.action_insert_video, "field 'actionInsertVideoView'");
    target.actionInsertVideoView = finder.castView(view, R.id.action_insert_video, "field 'actionInsertVideoView'");

    view = finder.findRequiredView(source, R.id.action_insert_audio, "field 'actionInsertAudioView'");
    target.actionInsertAudioView = finder.castView(view, R.id.action_insert_audio, "field 'actionInsertAudioView'");

    // The tab declares this field as a HorizontalScrollView, so the cast here targets that type
    // rather than IconButton like the buttons above.
    view = finder.findRequiredView(source, R.id.wysiwyg_actions, "field 'wysiwygActionsLayout'");
    target.wysiwygActionsLayout = finder.castView(view, R.id.wysiwyg_actions, "field 'wysiwygActionsLayout'");
  }

  /**
   * Nulls exactly the fields bind set and nothing else; the tab's saved-state fields and chooser
   * managers are left as they are.
   */
  @Override public void unbind(T target) {
    target.wysiwygView = null;
    target.actionUndoView = null;
    target.actionRedoView = null;
    target.actionBoldView = null;
    target.actionItalicView = null;
    target.actionUnderlineView = null;
    target.actionStrikethroughView = null;
    target.actionAlignLeftView = null;
    target.actionAlignCenterView = null;
    target.actionAlignRightView = null;
    target.actionInsertLinkView = null;
    target.actionInsertImageView = null;
    target.actionInsertVideoView = null;
    target.actionInsertAudioView = null;
    target.wysiwygActionsLayout = null;
  }
}
