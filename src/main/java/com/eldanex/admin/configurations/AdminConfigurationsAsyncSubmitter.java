/*
 * Runs an admin-configuration import on a daemon background thread. The constructor or the setters
 * store the configurations, the options and the caller's session, and initiate() starts the
 * thread. run() first tries to open a local session under the caller's login name and falls back
 * to the caller's own session if that fails. It then passes both sessions to the import helper and
 * logs out the local session if it differs from the caller's.
 */
package com.eldanex.admin.configurations;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.security.session.services.LocalAuthenticationServices;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AdminConfigurationsAsyncSubmitter implements Runnable {
	private static final Log log = LogFactory
			.getLog(AdminConfigurationsAsyncSubmitter.class);

	private SecuritySession session = null;

	/**
	 * Replaced on each initiate() call, so calling it twice starts two threads importing the same
	 * configurations.
	 */
	private transient Thread _thread;

	private AdminConfigurations adminConfigurations = null;
	private AdminConfigurationsOptions adminConfigurationsOptions = null;

	public AdminConfigurationsAsyncSubmitter(
			AdminConfigurations adminConfigurations,
			AdminConfigurationsOptions adminConfigurationsOptions,
			SecuritySession session) {
		this.adminConfigurations = adminConfigurations;
		this.adminConfigurationsOptions = adminConfigurationsOptions;
		this.session = session;
	}

	/**
	 * Returns at once; as a daemon thread, the import does not keep the JVM alive if all other
	 * threads end.
	 */
	public void initiate() {
		_thread = new Thread(this);
		_thread.setDaemon(true);
		_thread.start();
	}

	@Override
	public void run() {
		SecuritySession runningSession = null;
		try {
			// Requires a non-null session, since its login name and id are read here and in the
			// finally block.
			runningSession = LocalAuthenticationServices.getInstance()
					.createLocalSession(session.getLoginName());
		} catch (BaseTeamsException bte) {
			// With this fallback the ids compared in the finally block are equal, so the caller's
			// own session is not logged out.
			runningSession = session;
			log.error("Error while creating local session, hence considering current user session<"
					+ session.getId() + "> to purge all submission...");
		}

		List<String> errorIds = new ArrayList<String>();
		try {
			errorIds = AdminConfigurationsHelper
					.processImportAdminConfigurations(adminConfigurations,
							adminConfigurationsOptions, runningSession, session);
		} catch (Exception e) {
			// Import failures are only logged, so the thread ends normally and the cleanup below
			// still runs.
			log.error(e.getMessage(), e);
		} finally {
			// checking running session id with current user session id, if not
			// same than logout running local session
			if (runningSession.getId() != session.getId()) {
				try {
					AuthenticationServices.getInstance().logout(runningSession);
				} catch (BaseTeamsException bte) {
					log.error(
							"Error while logging out session after Purging All submission",
							bte);
					// A logout failure ends the background thread with an uncaught exception after
					// it is logged.
					throw new RuntimeException(bte);
				}
			}
		}

	}

	/**
	 * Returns a value in [minNumber, maxNumber] inclusive: for 3 and 7, nextInt(5) gives 0..4,
	 * plus 3 gives 3..7. If maxNumber is below minNumber, the bound is not positive and nextInt
	 * throws IllegalArgumentException.
	 */
	public static int generateRandomNumber(int minNumber, int maxNumber) {
		Random random = new SecureRandom();
		return random.nextInt((maxNumber - minNumber) + 1) + minNumber;
	}

	/**
	 * run() reads this field on the background thread, so set it before initiate().
	 */
	public void setAdminConfigurations(
			final AdminConfigurations adminConfigurations) {
		this.adminConfigurations = adminConfigurations;
	}

	public void setAdminConfigurationsOptions(
			AdminConfigurationsOptions adminConfigurationsOptions) {
		this.adminConfigurationsOptions = adminConfigurationsOptions;
	}

	public AdminConfigurations getAdminConfigurations() {
		return adminConfigurations;
	}

	public AdminConfigurationsOptions getAdminConfigurationsOptions() {
		return adminConfigurationsOptions;
	}
}
