package de.zalrilor.kodeeditor.library;

public final class R {
	private R() {}

	public static final class attr {
		/**
		 * color to use for divider
		 */
		public static int ke_divider_color = 0x7f04030b;
		/**
		 * enable divider between line numbers and code
		 */
		public static int ke_divider_enabled = 0x7f04030c;
		/**
		 * color to use for editor background
		 */
		public static int ke_editor_backgroundColor = 0x7f04030d;
		/**
		 * center the view on the cursor position
		 */
		public static int ke_editor_followCursor = 0x7f04030e;
		/**
		 * max zoom to apply
		 */
		public static int ke_editor_maxZoom = 0x7f04030f;
		/**
		 * color to use for line numbers background
		 */
		public static int ke_lineNumbers_backgroundColor = 0x7f040310;
		/**
		 * color to use for line numbers text color
		 */
		public static int ke_lineNumbers_textColor = 0x7f040311;
		/**
		 * color to use for border
		 */
		public static int ke_minimap_borderColor = 0x7f040312;
		/**
		 * enable minimap
		 */
		public static int ke_minimap_enabled = 0x7f040313;
		/**
		 * color to use for indicator
		 */
		public static int ke_minimap_indicatorColor = 0x7f040314;
		/**
		 * max width and height to use
		 */
		public static int ke_minimap_maxDimension = 0x7f040315;
		private attr() {}

	}

	public static final class dimen {
		public static int cev_editor_text_margin = 0x7f070354;
		public static int cev_editor_text_size = 0x7f070355;
		public static int cev_linenumber_width = 0x7f070356;
		private dimen() {}

	}

	public static final class id {
		public static int cel_codeEditorView = 0x7f0a0099;
		public static int cel_divider = 0x7f0a009a;
		public static int cel_linenumbers_textview = 0x7f0a009b;
		public static int cel_linenumbers_zoomLayout = 0x7f0a009c;
		public static int cel_minimap = 0x7f0a009d;
		public static int cel_minimap_container = 0x7f0a009e;
		public static int cel_minimap_indicator = 0x7f0a009f;
		public static int cev_editor_codeEditText = 0x7f0a00a5;
		public static int cev_editor_codeTextView = 0x7f0a00a6;
		public static int cev_editor_contentLayout = 0x7f0a00a7;
		private id() {}

	}

	public static final class layout {
		public static int layout_code_editor__main_layout = 0x7f0d0045;
		public static int view_code_editor__divider = 0x7f0d009b;
		public static int view_code_editor__inner_layout = 0x7f0d009c;
		public static int view_code_editor__linenumbers = 0x7f0d009d;
		public static int view_code_editor__minimap = 0x7f0d009e;
		private layout() {}

	}

	public static final class string {
		public static int define_kodeeditor = 0x7f13005e;
		public static int library_kodeeditor_author = 0x7f13008a;
		public static int library_kodeeditor_authorWebsite = 0x7f13008b;
		public static int library_kodeeditor_classPath = 0x7f13008c;
		public static int library_kodeeditor_isOpenSource = 0x7f13008d;
		public static int library_kodeeditor_libraryDescription = 0x7f13008e;
		public static int library_kodeeditor_libraryName = 0x7f13008f;
		public static int library_kodeeditor_libraryVersion = 0x7f130090;
		public static int library_kodeeditor_libraryWebsite = 0x7f130091;
		public static int library_kodeeditor_licenseId = 0x7f130092;
		public static int library_kodeeditor_repositoryLink = 0x7f130093;
		private string() {}

	}

	public static final class styleable {
		/**
		 * Attributes that can be used with a CodeEditorLayout.
		 */
		public static int[] CodeEditorLayout = {
			0x7f04030b, 0x7f04030c, 0x7f04030d, 0x7f04030e,
			0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312,
			0x7f040313, 0x7f040314, 0x7f040315
		};
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_divider_color}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_divider_color = 0x0;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_divider_enabled}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_divider_enabled = 1;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_editor_backgroundColor}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_editor_backgroundColor = 2;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_editor_followCursor}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_editor_followCursor = 3;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_editor_maxZoom}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_editor_maxZoom = 4;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_lineNumbers_backgroundColor}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_lineNumbers_backgroundColor = 5;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_lineNumbers_textColor}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_lineNumbers_textColor = 6;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_minimap_borderColor}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_minimap_borderColor = 7;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_minimap_enabled}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_minimap_enabled = 8;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_minimap_indicatorColor}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_minimap_indicatorColor = 9;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_minimap_maxDimension}
		 * attribute's value can be found in the {@link #CodeEditorLayout} array.
		 */
		public static int CodeEditorLayout_ke_minimap_maxDimension = 10;
		/**
		 * Attributes that can be used with a CodeEditorView.
		 */
		public static int[] CodeEditorView = {
			0x7f04030d, 0x7f04030f
		};
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_editor_backgroundColor}
		 * attribute's value can be found in the {@link #CodeEditorView} array.
		 */
		public static int CodeEditorView_ke_editor_backgroundColor = 0;
		/**
		 * <p>This symbol is the offset where the {@link de.zalrilor.kodeeditor.library.R.attr#ke_editor_maxZoom}
		 * attribute's value can be found in the {@link #CodeEditorView} array.
		 */
		public static int CodeEditorView_ke_editor_maxZoom = 1;
		private styleable() {}

	}
}
