package com.eldanex.app.asset.helper;

import com.eldanex.asset.Asset;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.AssetServices;
import com.eldanex.asset.services.RetrieveAssetsCriteria;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.legacy.util.LegacyConversionUtil;
import com.eldanex.security.SecuritySession;
import com.privoza.asset.AssetCollection;
import com.privoza.asset.AssetFactory;
import com.privoza.asset.AssetIdentifier;

import ttsg_teams.common.common.TeamsException;
import ttsg_teams.uoi.engine.CategoryData;

/**
 * Static conversions between SDK assets (com.eldanex.asset) and legacy assets
 * (com.privoza.asset). Where a method catches the legacy TeamsException, it rethrows the
 * wrapped BaseTeamsException instead.
 */
public class AssetHelper {

    /**
     * Retrieves a collection of assets from an AssetCollection object.
     * 
     * @param legacyAssetCollection
     * @param securitySession
     * @return
     * @throws TeamsException
     * @throws BaseTeamsException
     */
    public static Asset[] getAssets(AssetCollection legacyAssetCollection, SecuritySession securitySession)
        throws TeamsException, BaseTeamsException {
        Asset[] assets = null;

        // legacyAssetCollection must not be null. Its ids are converted to SDK identifiers before
        // retrieval.
        AssetIdentifier[] legacyAssetIds = legacyAssetCollection.getAssetIds();
        //transform AssetIdentifier[] To com.eldanex.asset.AssetIdentifier[]
        com.eldanex.asset.AssetIdentifier[] assetIds = LegacyConversionUtil
            .toAssetIds(legacyAssetIds);

        RetrieveAssetsCriteria retrieveAssetsCriteria = new RetrieveAssetsCriteria(assetIds);
        // Uses a default load request, unlike retrieveAssets below, which sets the metadata and
        // security-policy flags explicitly.
        AssetDataLoadRequest assetDataLoadRequest = new AssetDataLoadRequest();

        assets = AssetServices.getInstance().retrieveAssets(retrieveAssetsCriteria,
            assetDataLoadRequest, securitySession);

        return assets;
    }

    /**
     * Returns a legacy AssetCollection object from a SDK Asset object.
     * 
     * @param asset
     * @param securitySession
     * @return
     * @throws TeamsException
     */
    public static AssetCollection getLegacyAssetCollection(Asset asset,
        SecuritySession securitySession) throws TeamsException {

        // A null asset gives null, not an empty collection.
        if (asset == null)
            return null;

        com.eldanex.asset.AssetIdentifier assetId = asset.getAssetId();
        AssetIdentifier legacyAssetId = LegacyConversionUtil.toLegacyAssetId(assetId);
        com.privoza.asset.Asset legacyAsset = null;
        // The legacy factory needs the session's legacy security context. A TeamsException from it
        // propagates unwrapped here.
        legacyAsset = AssetFactory.getAssetFactory().findAsset(legacyAssetId,
            securitySession.getTSecCtx());

        AssetCollection assetCollection = new AssetCollection();
        assetCollection.addAsset(legacyAsset);
        return assetCollection;
    }

    /**
     * Returns a legacy Asset object from a SDK Asset object.
     * 
     * @param asset
     * @param securitySession
     * @return
     * @throws TeamsException
     */
    public static com.privoza.asset.Asset getLegacyAsset(Asset asset,
        SecuritySession securitySession) throws TeamsException {

        if (asset == null)
            return null;

        com.eldanex.asset.AssetIdentifier assetId = asset.getAssetId();
        AssetIdentifier legacyAssetId = LegacyConversionUtil.toLegacyAssetId(assetId);
        com.privoza.asset.Asset legacyAsset = null;
        legacyAsset = AssetFactory.getAssetFactory().findAsset(legacyAssetId,
            securitySession.getTSecCtx());
        return legacyAsset;
    }

    /**
     * Duplicate a legacy asset using the legacy asset factory.
     * 
     * @param name - Name of the duplicated asset
     * @param asset - A legacy Asset duplicated
     * @param categoryData[] - Override Structure Metadata during duplication.
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public static com.privoza.asset.Asset duplicateLegacyAsset(String name,
        com.privoza.asset.Asset asset, CategoryData[] categoryData,
        SecuritySession securitySession) throws BaseTeamsException {

        com.privoza.asset.Asset duplicatedAsset = null;

        try {

            duplicatedAsset = AssetFactory.getAssetFactory().duplicateAssetAndMetadata(name, asset,
                categoryData, securitySession.getTSecCtx());

        } catch (TeamsException e) {

            // Converts the legacy exception so callers only deal with BaseTeamsException.
            throw e.getBaseTeamsException();
        }

        return duplicatedAsset;
    }

    /**
     * Find legacy asset by asset id using the legacy asset factory.
     * 
     * @param uoiId - Asset Identifier
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public static com.privoza.asset.Asset findLegacyAsset(String uoiId,
        SecuritySession securitySession) throws BaseTeamsException {

        com.privoza.asset.Asset asset = null;

        try {

            // A TeamsException from parsing the id or from the lookup is rethrown as its
            // BaseTeamsException.
            asset = AssetFactory.getAssetFactory().findAsset(AssetIdentifier.fromString(uoiId),
                securitySession.getTSecCtx());

        } catch (TeamsException e) {
            throw e.getBaseTeamsException();

        }

        return asset;
    }

    /**
     * Retrieve SDK Asset by asset id.
     * 
     * @param assetId - Object Identifier
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public static Asset retrieveAsset(String assetId, SecuritySession securitySession)
        throws BaseTeamsException {

        String[] assetIds = new String[] { assetId };

        // Loads metadata, metadata by model and security policies.
        Asset[] assets = retrieveAssets(assetIds, true, true, true, securitySession);

        // Returns only the first element. The service result must not be empty, or this index
        // fails.
        return assets[0];
    }

    /**
     * Retrieve SDK Assets by array of asset ids.
     * 
     * @param assetIds - Array of object ids
     * @param loadAssetMetadata
     * @param loadMetadataByModel
     * @param loadSecurityPolicies
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public static Asset[] retrieveAssets(String[] assetIds, boolean loadAssetMetadata,
        boolean loadMetadataByModel, boolean loadSecurityPolicies,
        SecuritySession securitySession) throws BaseTeamsException {
        // transform to Asset Identifier[]
        com.eldanex.asset.AssetIdentifier[] sdkAssetIds = null;

        // Null or empty input passes null identifiers on, not an empty array.
        if (assetIds != null && assetIds.length > 0) {
            sdkAssetIds = new com.eldanex.asset.AssetIdentifier[assetIds.length];
            for (int i = 0; i < assetIds.length; i++) {
                // Wraps each id one to one, keeping the input order.
                sdkAssetIds[i] = new com.eldanex.asset.AssetIdentifier(assetIds[i]);
            }
        }

        return retrieveAssets(sdkAssetIds, loadAssetMetadata, loadMetadataByModel,
            loadSecurityPolicies, securitySession);
    }

    /**
     * retrieve SDK Assets by SDK Asset Identifiers
     * 
     * @param assetIdentifiers
     * @param loadAssetMetadata
     * @param loadMetadataByModel
     * @param loadSecurityPolicies
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public static Asset[] retrieveAssets(com.eldanex.asset.AssetIdentifier[] assetIdentifiers,
        boolean loadAssetMetadata, boolean loadMetadataByModel, boolean loadSecurityPolicies,
        SecuritySession securitySession) throws BaseTeamsException {
        Asset[] assets = null;

        AssetDataLoadRequest assetDataLoadRequest = new AssetDataLoadRequest();
        assetDataLoadRequest.setLoadMetadata(loadAssetMetadata);
        assetDataLoadRequest.setLoadMetadataByModel(loadMetadataByModel);
        assetDataLoadRequest.setLoadSecurityPolicies(loadSecurityPolicies);

        RetrieveAssetsCriteria criteria = new RetrieveAssetsCriteria();
        // Identifiers are set after construction, so a null array is passed through as is.
        criteria.setAssetIds(assetIdentifiers);

        assets = AssetServices.getInstance().retrieveAssets(criteria, assetDataLoadRequest,
            securitySession);

        return assets;
    }

    /**
     * Retrieve SDK Asset by Legacy Asset Identifier
     * 
     * @param legacyAssetIdentifier - Asset Identifier
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public static Asset retrieveAsset(AssetIdentifier legacyAssetIdentifier,
        SecuritySession securitySession) throws BaseTeamsException {

        // A null identifier returns null without calling the service.
        if (legacyAssetIdentifier == null)
            return null;

        com.eldanex.asset.AssetIdentifier assetIdentifier = LegacyConversionUtil
            .toAssetId(legacyAssetIdentifier);
        com.eldanex.asset.AssetIdentifier[] assetIdentifiers = new com.eldanex.asset.AssetIdentifier[] { assetIdentifier };

        // Loads everything, like the String-id overload above.
        Asset[] assets = retrieveAssets(assetIdentifiers, true, true, true, securitySession);
        return assets[0];
    }

    /**
     * Retrieve legacy asset collection by array of String Ids.
     * 
     * @param uoiIds - Object Identifers
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public static AssetCollection retrieveLegacyAssetCollectionByIds(String[] uoiIds,
        SecuritySession securitySession) throws BaseTeamsException {
        // Null or empty input returns null, not an empty collection, and the factory is not
        // called.
        if (uoiIds == null || uoiIds.length == 0)
            return null;

        AssetIdentifier[] assetIdentifiers = new AssetIdentifier[uoiIds.length];
        for (int i = 0; i < uoiIds.length; i++) {
            // Order is kept, so assetIdentifiers[i] matches uoiIds[i].
            assetIdentifiers[i] = AssetIdentifier.fromString(uoiIds[i]);
        }

        AssetCollection assetCollection = null;
        try {
            assetCollection = AssetFactory.getAssetFactory().retrieveAssetsByAssetIds(
                assetIdentifiers, null, securitySession.getTSecCtx());
        } catch (TeamsException e) {
            // Converts the legacy exception so callers only deal with BaseTeamsException.
            throw e.getBaseTeamsException();
        }

        return assetCollection;
    }

    /**
     * Rename Asset.
     * 
     * @param assetId - Object Identifier
     * @param newName - New Name
     * @param securitySession
     * @throws BaseTeamsException
     */
    public static void renameAsset(com.eldanex.asset.AssetIdentifier assetId, String newName,
        SecuritySession securitySession) throws BaseTeamsException {
        // Delegates to AssetServices with no checks of its own.
        AssetServices.getInstance().renameAsset(assetId, newName, securitySession);
    }
}
