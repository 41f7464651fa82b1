/*
 * Declares the user settings store: display name, recent projects, recently used house codes, the
 * startup-screen flag, the user level, default folders for projects, reports, firmware, templates
 * and backups, last-used directories, real levels and background mode. Callers can register
 * property change listeners. Each PROP_ constant is a string equal to its own name, and there is
 * one for each of those settings except the last-used directories and background mode.
 */
package com.dradelio.raapi;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.List;

public interface UserPreferences
{
	public static final String PROP_NAME = "PROP_NAME";
	public static final String PROP_RECENTLYUSEDHOUSES = "PROP_RECENTLYUSEDHOUSES";
	public static final String PROP_RECENTPROJECTS = "PROP_RECENTPROJECTS";
	public static final String PROP_SHOWSTARTUPSCREEN = "PROP_SHOWSTARTUPSCREEN";
	public static final String PROP_USERLEVEL = "PROP_USERLEVEL";
	public static final String PROP_DEFAULTPROJECTSLOCATION = "PROP_DEFAULTPROJECTSLOCATION";
	public static final String PROP_DEFAULTREPORTSLOCATION = "PROP_DEFAULTREPORTSLOCATION";
	public static final String PROP_DEFAULTFIRMWARELOCATION = "PROP_DEFAULTFIRMWARELOCATION";
	public static final String PROP_DEFAULTTEMPLATESLOCATION = "PROP_DEFAULTTEMPLATESLOCATION";
	public static final String PROP_DEFAULTBACKUPSLOCATION = "PROP_DEFAULTBACKUPSLOCATION";
	public static final String PROP_USEREALLEVELS = "PROP_USEREALLEVELS";

	/**
	 * A recent project is recorded with a File and a time given as a String; findRecentProject
	 * looks one up by File.
	 */
	public void addRecentProject(File file, String time);

	public void addRecentlyUsedHouse(int houseCode);

	public String getName();

	public List<RARecentProject> getRecentProjects();
	public RARecentProject findRecentProject(File file);

	public List<Integer> getRecentlyUsedHouses();

	public boolean isHouseRecentlyUsed(int houseCode);

	public boolean isShowStartupScreen();

	public void setName(String name);

	public void setShowStartupScreen(boolean showStartupscreeen);
	
	public void addPropertyChangeListener(PropertyChangeListener p);
	public void removePropertyChangeListener(PropertyChangeListener p);

	public File getLastImportDirectory();

	public void setLastImportDirectory(File lastImportDirectory);

	/**
	 * Last directories are stored under a key chosen by the caller, separately from the single
	 * last import directory.
	 */
	public void setLastDirectory(String key, File directory);
	public File getLastDirectory(String key);

	public void setUserLevel(UserLevel userLevel);
	
	/**
	 * Default locations are set as plain path strings, while the import and last directories use
	 * File.
	 */
	public void setDefaultBackupsLocation(String defaultBackupsLocation);
	public void setDefaultFirmwareLocation(String defaultFirmwareLocation);
	public void setDefaultProjectsLocation(String defaultProjectsLocation);
	public void setDefaultReportsLocation(String defaultReportsLocation);
	public void setDefaultTemplatesLocation(String defaultTemplatesLocation);
	
	public UserLevel getUserLevel();

	public boolean isUseRealLevels();
	public void setUseRealLevels(boolean realLevels);

	public boolean isBackgroundMode();
	/**
	 * Background mode is read as a primitive boolean but set through a boxed Boolean.
	 */
	public void setBackgroundMode(Boolean mode);

}
