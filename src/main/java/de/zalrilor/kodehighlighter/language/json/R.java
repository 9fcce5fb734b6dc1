package de.zalrilor.kodehighlighter.language.json;

public final class R {
	private R() {}

	public static final class string {
		public static int app_name = 0x7f130028;
		public static int define_kodehighlighter = 0x7f13005f;
		public static int library_kodehighlighter_author = 0x7f130094;
		public static int library_kodehighlighter_authorWebsite = 0x7f130095;
		public static int library_kodehighlighter_classPath = 0x7f130096;
		public static int library_kodehighlighter_isOpenSource = 0x7f130097;
		public static int library_kodehighlighter_libraryDescription = 0x7f130098;
		public static int library_kodehighlighter_libraryName = 0x7f130099;
		public static int library_kodehighlighter_libraryVersion = 0x7f13009a;
		public static int library_kodehighlighter_libraryWebsite = 0x7f13009b;
		public static int library_kodehighlighter_licenseId = 0x7f13009c;
		public static int library_kodehighlighter_repositoryLink = 0x7f13009d;
		private string() {}

	}
}
