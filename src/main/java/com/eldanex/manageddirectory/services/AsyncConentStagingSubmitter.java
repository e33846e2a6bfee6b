/*
 * Copies the content of a set of assets into a managed directory on a background daemon thread,
 * acting as a given user. run opens a local session for that user, resolves the directory's fully
 * qualified path, then writes either each asset's video proxy content or each asset's master
 * content there, as files named after that content. It reports contentStaged once every asset is
 * written. The constructor chosen fixes which kind of content is staged. Failures are logged and
 * rethrown as RuntimeException, which ends the background thread; stageContent has already
 * returned by then, so its caller never sees them.
 */
package com.eldanex.manageddirectory.services;

import com.eldanex.asset.AssetContentInfo;
import com.eldanex.asset.AssetIdMap;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetIdentifierArray;
import com.eldanex.asset.content.services.AssetContentServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.LogUtils;
import com.eldanex.content.ContentData;
import com.eldanex.content.ContentDataRequest;
import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.manageddirectory.ManagedDirectory;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;
import com.eldanex.security.session.services.LocalAuthenticationServices;
import com.eldanex.video.services.VideoServices;

import java.io.File;

/** 
 * Async submits a content staging request to a managed directory. 
 *  
 * 
 * 
 */
public class AsyncConentStagingSubmitter implements Runnable {

	private String _userId = null;

	private AssetIdentifierArray _listAssetIdentifier = null;

	private TeamsIdentifier _managedDirectoryId = null;

	/**
	 * These defaults apply with the three-argument constructor: master content is staged and
	 * supporting content is not.
	 */
	private boolean _loadMasterContent = true;

	private boolean _loadSuportingContent = false;

	// Our thread.
	private transient Thread _thread;

	/**
	 * Sets both flags directly. If both are true, the proxy branch in run wins; if both are false,
	 * run stages nothing and sends no contentStaged message.
	 */
	public AsyncConentStagingSubmitter (AssetIdentifierArray listAssetIdentifier,
			TeamsIdentifier managedDirectoryId, boolean loadMasterContent,
			boolean loadSuportingContent, String userId) {

		_userId = userId;
		_listAssetIdentifier = listAssetIdentifier;
		_managedDirectoryId = managedDirectoryId;
		_loadMasterContent = loadMasterContent;
		_loadSuportingContent = loadSuportingContent;
	}

	public AsyncConentStagingSubmitter (AssetIdentifierArray listAssetIdentifier,
			TeamsIdentifier managedDirectoryId, String userId) {

		_listAssetIdentifier = listAssetIdentifier;
		_managedDirectoryId = managedDirectoryId;
		_userId = userId;

	}

	/**
	 * isStageProxy selects exactly one mode: true stages proxy content only, false stages master
	 * content only.
	 */
	public AsyncConentStagingSubmitter (AssetIdentifierArray listAssetIdentifier,
			TeamsIdentifier managedDirectoryId, String userId, boolean isStageProxy) {

		_listAssetIdentifier = listAssetIdentifier;
		_managedDirectoryId = managedDirectoryId;
		_userId = userId;
		_loadSuportingContent = isStageProxy;
		_loadMasterContent = !isStageProxy;

	}

	/**
	 * Run async the stage content request.
	 *  
	 */
	public void stageContent() {
		// Each call starts a new thread over the same fields. As a daemon thread it does not keep
		// the JVM alive, so staging still in progress stops if the JVM exits.
		_thread = new Thread(this);
		_thread.setDaemon(true);
		_thread.start();
	}

	/**
	 * <p>
	 * run
	 * </p> 
	 * 
	 * @see java.lang.Runnable#run()
	 * 
	 */
	@Override
	public void run() {

		// Retrieve the managed directory object
		SecuritySession session = null;
		String managedDirPath = null;
		// Without a session nothing else can run, so the failure is rethrown at once; the finally
		// block below has not been entered, so no logout is attempted.
		try {
			session = LocalAuthenticationServices.getInstance()
					.createLocalSession(_userId);
		} catch (BaseTeamsException bte) {
			LogUtils.logException(bte,
					"Error logging in while attempting to stage content.", true);
			throw new RuntimeException(bte);
		}
		ManagedDirectory managedDirectory;
		File dirFile;
		try {
			// Retrieve the managed directory information to determine where
			//  to put the content
			ManagedDirectoryServices mdServices = ManagedDirectoryServices
					.getInstance();
			// The directory is looked up within the user's session, and its fully qualified path
			// becomes the parent of every file written below; this lookup also lies outside the
			// finally block further down.
			managedDirectory = mdServices.retrieveManagedDirectory(
					_managedDirectoryId, session);
			managedDirPath = managedDirectory.getFullyQualifiedPath();

			// Create a file object for the managed directory
			dirFile = new File(managedDirPath);

		} catch (BaseTeamsException bte) {
			LogUtils
					.logException(bte,
							"Error getting handle to managed directory while attempting to stage content.",
							true);
			throw new RuntimeException(bte);
		}

		// Create a content request
		ContentDataRequest dataRequest = new ContentDataRequest();

		// The finally block covers only the staging itself. The same dataRequest is passed to
		// every retrieveContent call in either branch.
		try {

			// Proxy staging is checked first, so it takes priority when both flags are set.
			if (_loadSuportingContent) {
				ContentInfo proxyContentInfo = null;
				try {
					for (AssetIdentifier assetId : _listAssetIdentifier
							.getAssetIdentifiers()) {
						proxyContentInfo = VideoServices
								.getInstance().getVideoProxyContent(assetId,
										true, session);
						// An asset with no proxy aborts the loop. Files already written for
						// earlier assets stay in the directory, and contentStaged is not sent.
						if (proxyContentInfo == null) {
							BaseTeamsException e = new BaseTeamsException(
									"message.error.common.cannot.load.resource",
									"No proxy content associated for the asset:["
											+ assetId.asString() + "]");

							LogUtils.logException(e,
									"Error staging proxy content.", true);
							throw new RuntimeException(e);
						}
						// Retrieve content for this asset to the file
						AssetContentServices
								.getInstance()
								.retrieveContent(
										new TeamsIdentifier(proxyContentInfo
												.getId().asString()),
										ContentData.ContentDataSource.FILE, dataRequest,
										new File(managedDirPath, proxyContentInfo.getName()),
										session);

					}
					// Send a message that the content has been staged
					ManagedDirectoryServices.getInstance().contentStaged(
							_managedDirectoryId, session);

				} catch (BaseTeamsException bte) {
					LogUtils.logException(bte,
							"Error staging the content for video proxy.", true);
					throw new RuntimeException(bte);
				}
			} else if (_loadMasterContent) {
				// Content info for all assets comes back from one call and is then looked up per
				// asset; each file is named after that asset's master content.
				try {
					// Retrieve the content for the assets
					AssetIdMap assetIdMap = AssetContentServices.getInstance()
							.retrieveAssetContentInfo(
									_listAssetIdentifier.getAssetIdentifiers(),
									session);

					for (AssetIdentifier assetId : _listAssetIdentifier
							.getAssetIdentifiers()) {
						// Get the content info for this asset
						AssetContentInfo assetContentInfo = (AssetContentInfo) assetIdMap
								.getAssociatedObjectForAssetId(assetId);
						// Retrieve content for this asset to the file
						AssetContentServices
								.getInstance()
								.retrieveContent(
										assetContentInfo.getMasterContent()
												.getId(),
										ContentData.ContentDataSource.FILE, dataRequest,
										new File(managedDirPath, assetContentInfo.getMasterContent().getName()),
										session);

					}
					// Send a message that the content has been staged
					ManagedDirectoryServices.getInstance().contentStaged(
							_managedDirectoryId, session);

				} catch (BaseTeamsException bte) {
					LogUtils.logException(bte,
							"Error staging content for the video asset.", true);
					throw new RuntimeException(bte);
				}

			} 

		} finally {
			// Runs after either branch, including when that branch threw. A logout failure is
			// rethrown, and under Java's finally rules it replaces any exception already
			// propagating from staging.
			try {
				AuthenticationServices.getInstance().logout(session);
			} catch (BaseTeamsException bte) {
				LogUtils
						.logException(bte,
								"Error logging out session after staging content.",
								true);
				throw new RuntimeException(bte);
			}
		}
	}
}
