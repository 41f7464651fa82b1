package com.dradelio.raapi;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Provides the DBAccess interface to define the operation of the 
 * database access.
 */
public interface DBAccess {

	/**
	 * Checks to see if the Database is loaded.
	 * @return A value of true if the database is loaded. If the database is 
	 * not loaded then this returns a value of false.
	 */
	boolean checkLoaded();
	
	/**
	 * Loads the specified project.
	 * @param loadProject The project file to be loaded.
	 * @return Reports if the load was successfully completed.
	 * @throws IOException
	 */
	boolean loadProjectFile(File loadProject) throws IOException;

	/**
	 * Loads the specified project.
	 * @param source The source of the project.
	 * @param destination The destination of the project.
	 * @return Reports if the load was successfully completed.
	 * @throws IOException
	 */
    boolean loadProject(String source, String destination) throws IOException;
	
	/**
	 * Gets the House.
	 * @return The current House.
	 */
    House getHouse();
	
	/**
	 * Starts a fresh primary House.
	 * @param newHouse House to create main house with.
	 */
    void newHouePrimary(House newHouse);
	
	/**
	 * Saves the primary House information.
	 */
    void saveHouePrimary();

    /**
     * This unloads the current project. checkLoaded reports the state afterwards.
     */
    void unLoad();

    void persist(Object entity);
	
    List<Device> getDevices();

    /**
     * Returns whether the device was deleted.
     */
    boolean deleteDevice(Device device);
	
	/**
	 * It takes and returns Object, so callers cast the result back to the type they passed.
	 */
	Object merge(Object device);
	
	/**
	 * Finds a matching device from the unique identifier.
	 * @param identifier The unique identifier for the device.
	 * @param matchDevice The device value to match on.
	 * @param mustBeMaster Must the device found be a master device.
	 * @return The device found, or null if the device wasn't located.
	 */	
	Device findDevice(Integer identifier, int matchDevice, boolean mustBeMaster);

    /**
     * This builds a device from a channel and group number instead of looking one up.
     */
    Device fakeDevice(Integer channelId, Integer groupNo);

	/**
	 * It uses the same matching as findDevice but returns every match instead of one.
	 */
	List<Device> findDevices(Integer identifier, int matchDevice, boolean mustBeMaster);

    void saveOrUpdate(Object entity);

    void saveCopy(File to);
	
	/**
	 * These five methods give the default folders for projects, templates, firmware, reports and
	 * backups.
	 */
	File getDefaultProjectsLocation();
	
	File getDefaultTemplateLocation();
	
	File getDefaultFirmwareLocation();
	
	File getDefaultReportsLocation();
	
	File getDefaultBackupsLocation();

    void newProject(File location, String packageName);

    void importProject(File path, File baseDir, String projectName);

    String getSaveLocation();	
	
	/**
	 * Returns whether the replacement succeeded. Note the argument order: the new device comes
	 * first and the current one second.
	 */
	boolean replaceDevice(Device newDevice, Device currentDevice);
}
