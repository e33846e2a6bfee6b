package com.privoza.asset;

import com.eldanex.asset.AssetContentInfo;
import com.eldanex.security.AccessControlDescriptor;
import com.privoza.link.LinkTypeImpl;
import com.privoza.meta.ContentTypePropertyListImpl;
import com.privoza.meta.MutablePropertyListImpl;
import com.privoza.meta.PrefetchPropertyListImpl;
import com.privoza.meta.PropertyImpl;
import com.privoza.meta.PropertyListImpl;

import java.util.Date;

import ttsg_teams.common.common.TeamsException;

/**
 * This interface contains methods for all of the asset operations.
 */
public interface AssetImpl {

    /**
     * Retrieves the ID for this asset.
     *
     * @return                          Eldanex identifier for this asset
     */
    public String getId();


    /**
     * The MIME-Type of the master content.
     *
     * @return mime type
     */
    public String getMimeType();


    /**
     * Retrieve asset content type.
     *
     * @return  the content type of the asset.
     */
    public String getContentType();


    /**
     * The preview thumbnail of this asset.
     *
     * @return thumbnail as byte array, or null if thumbnail has not been specified.
     */
    public byte [] getThumbnail();


    /**
     * Retrieves the current theme for this asset.
     *
     * @return the theme
     * @exception   TeamsException
     */
    public String retrieveTheme()
        throws TeamsException;


    /**
     * Retrieves the current gist (caption) for this asset.
     *
     * @return the caption
     * @exception   TeamsException
     */
    public String retrieveGist()
        throws TeamsException;


    /**
     * Retrieve the current web preview version for this asset.
     *
     * @return the web preview
     * @exception   TeamsException
     */
    public byte [] retrievePreview()
        throws TeamsException;


    /**
     * The asset model name for the current version of this asset.
     *
     * @return the name of the model for this asset.
     * @exception   TeamsException
     */
    public String retrieveModel()
        throws TeamsException;


    /**
     * Locks this asset.
     *
     * @exception   TeamsException
     */
    public void lock()
        throws TeamsException;


    /**
     * Unlock a previously locked asset.
     *
     * @exception   TeamsException
     */
    public void unlock()
        throws TeamsException;


    /**
     * Link this asset to multiple assets of the same link type.
     *
     * @param assets    a collection of assets to establish a link to
     * @param linkType  link type to create this link of
     * @param isParent  "parent boolean" lets one specify which part of the link this asset is
     *
     * @exception   TeamsException
     */
    public void linkAssets(AssetCollectionImpl assets, LinkTypeImpl linkType, boolean isParent)
        throws TeamsException;


    /**
     * Link this asset to the specified destination asset.
     *
     * @param asset     a destination asset to establish a link to
     * @param linkType  link type to create this link of
     * @param isParent  "parent boolean" lets one specify which part of the link this asset is
     *
     * @exception   TeamsException
     */
    public void linkAsset(AssetImpl asset, LinkTypeImpl linkType, boolean isParent)
        throws TeamsException;


    /**
     * Links multiple assets of the same type to this asset.
     *
     * @param assets    the collection of assets to link to
     * @param linkType  link type to create this link of
     * @param isParent  "parent boolean" lets one specify which part of the link this asset is
     *
     * @exception   TeamsException
     */
    public void addLinks(AssetCollectionImpl assets, LinkTypeImpl linkType, boolean isParent)
        throws TeamsException;


    /**
     * Link this asset to a destination asset of the same link type.
     *
     * @param asset     the destination asset to link to.
     * @param linkType  link type to create this link of
     * @param isParent  "parent boolean" lets one specify which part of the link this asset is
     *
     * @exception   TeamsException
     */
    public void addLink(AssetImpl asset, LinkTypeImpl linkType, boolean isParent)
        throws TeamsException;


    /**
     * Retrieves the linked assets for this asset.
     *
     * @return The AssetCollection of linked assets
     * @exception   TeamsException
     */
    public AssetCollectionImpl retrieveLinkedAssets()
        throws TeamsException;


    /**
     * Retrieves linked assets of a certain type for this asset.
     *
     * @param linkType  link type
     * @return The AssetCollection of linked assets
     * @exception   TeamsException
     */
    public AssetCollectionImpl retrieveLinkedAssets(LinkTypeImpl linkType)
        throws TeamsException;


    /**
     * Retrieves existing link types of this asset.
     *
     * @return The link types
     * @exception   TeamsException
     */
    public LinkTypeImpl [] retrieveLinkTypes()
        throws TeamsException;


    /**
     * Removes the linked assets of the given link type.
     *
     * @param linkType  link type of the links to remove
     * @exception   TeamsException
     */
    public void removeLinkedAssets(LinkTypeImpl linkType)
        throws TeamsException;


    /**
     * Removes link of the specified LinkType.
     *
     * @param linkType  link type to remove
     *
     * @exception   TeamsException
     */
    public void removeLinks(LinkTypeImpl linkType)
        throws TeamsException;


    /**
     * Removes link of the specified LinkType.
     *
     * @param assets        collection of assets to remove the link link
     * @param linkType      link type to remove
     *
     * @exception   TeamsException
     */
    public void removeLinks(AssetCollectionImpl assets, LinkTypeImpl linkType)
        throws TeamsException;


    /**
     * Removes link of the specified LinkType.
     *
     * @param asset         asset to remove the link link
     * @param linkType      link type to remove
     *
     * @exception   TeamsException
     */
    public void removeLinks(AssetImpl asset, LinkTypeImpl linkType)
        throws TeamsException;


    /**
     * Removes all links between this asset and the given assets.
     *
     * @param assets    collection of assets to remove links from
     * @exception TeamsException
     */
    public void removeLinks(AssetCollectionImpl assets)
        throws TeamsException;


    /**
     * Removes all links between this asset and the passed in asset.
     *
     * @param asset     asset to remove links from
     * @exception TeamsException
     */
    public void removeLinks(AssetImpl asset)
        throws TeamsException;


    /**
     * Retrieves the metadata for this asset.
     *
     * @return the property list with the metadata associated with this asset.
     * @throws TeamsException
     */
    public PropertyListImpl retrieveModelProperties()
        throws TeamsException;


    /**
     * Retrieves the specified metadata for this asset by propertyNames.
     *
     * @param   propertyNames -the properties names.
     *
     * @return  the property list of the requested properties.
     *
     * @exception   TeamsException
     */
    public PropertyListImpl retrieveModelProperties(String [] propertyNames)
        throws TeamsException;


    /**
     * Saves the given metadata for this asset to the corresponding model properties.
     *
     * @param modelProperty a single newly updated property for this asset.
     * @exception TeamsException
     */
    public void saveModelProperty(PropertyImpl modelProperty)
        throws TeamsException;


    /**
     * Saves the given metadata for this asset.
     *
     * @param properties the updated properties for this asset.
     *
     * @exception   TeamsException
     */
    public void saveModelProperties(MutablePropertyListImpl properties)
        throws TeamsException;


    /**
     * Finds the named property in the asset.
     *
     * @param propertyName  property name
     * @return modelProperty property by the same name as the given model property name.
     *
     * @exception   TeamsException
     */
    public PropertyImpl retrieveModelProperty(String propertyName)
        throws TeamsException;


    /**
     * Check-out only for software-driven check-out/check-in assets.
     *
     * @param user  user checking out the asset.
     *
     * @return downloadURL To download the master file,
     *
     * @exception   TeamsException
     */
    public String checkout(String user)
        throws TeamsException;


    /**
     * Check-in only for software-driven check-out/check-in assets.
     *
     * @param user  user checking-in the asset.
     * @return the checked-in asset
     *
     * @exception   TeamsException
     */
    public AssetImpl checkin(String user)
        throws TeamsException;


    /**
     * Deletes this asset.
     *
     * @exception   TeamsException
     */
    public void delete()
        throws TeamsException;


    /**
     * Undeletes this asset.
     *
     * @exception   TeamsException
     */
    public void undelete()
        throws TeamsException;


    /**
     * Purges this deleted asset.
     *
     * @exception   TeamsException
     */
    public void purge()
        throws TeamsException;


    /**
     * Gets linked assets for the specified link types from this asset.
     *
     * @param linkTypes         link types to follow
     * @param referenceDepth    depth of links to follow
     * @return The list of linked assets
     * @exception   TeamsException
     */
    public AssetCollectionImpl retrieveLinkedAssets(LinkTypeImpl [] linkTypes, int referenceDepth)
        throws TeamsException;


    /**
     * No-argument counterpart of retrieveAllLinkedAssets(LinkTypeImpl[]). Like the other link
     * retrievals, it returns the implementation collection and may throw TeamsException.
     */
    public AssetCollectionImpl retrieveAllLinkedAssets()
        throws TeamsException;


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Pre-Fetch Methods
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @return String : return the state name.
     */
    public String getState();


    /**
     *
     * @return String : the login name of the user who changed the state.
     */
    public String getStateUsername();


    /**
     * @return java.util.Date : Return the state change date.
     */
    public Date getStateDate();


    /**
     * @return the version number.
     */
    public int getVersionNumber();


    /**
     * @return - boolean: whether this asset is the latest version or not.
     */
    public boolean isLatestVersion();


    /**
     * pre-fetch propertylist of asset
     */
    public PropertyListImpl getPrefetchedProperties()
        throws TeamsException;


    /**
     * Get Content Type Properties
     *
     * @return ContentTypeProperties
     */
    public ContentTypePropertyListImpl getPrefetchedContentTypeProperties();


    /**
     * Retrieves the SourceAsset content type properties.
     *
     * @return contentTypeProperties.
     * @throws TeamsException
     */
    public ContentTypePropertyListImpl retrieveContentTypeProperties()
        throws TeamsException;


    /**
     * Check out an asset to a local machine.
     *
     * @param user  user name of the person checking out the asset
     * @return downloadURL the URL of the server where the content can be downloaded
     *
     * @exception   TeamsException
     */
    public String checkoutLocal(String user)
        throws TeamsException;


    /**
     * Check in an asset from a local machine.
     *
     * @param user user who checked-out the asset to a local machine.
     * @param filenames the filename from local machine to import as the new content version.
     * @return newAsset new asset bean
     *
     * @exception   TeamsException
     */
    public AssetImpl checkinLocal(String user, String[] filenames)
        throws TeamsException;


    /**
     * Check in an asset from a local machine.
     *
     * @param user :user who checked-out the asset to a local machine.
     * @param filenames :the filenames from local machine to import as the new   content version.
     * @param previewIndex :the index of the file to be used as the preview for this asset.
     * @return newAsset new asset bean
     *
     * @exception   TeamsException
     */
    public AssetImpl checkinLocal(String user, String[] filenames, int previewIndex)
        throws TeamsException;


    /**
     * Retrieves all versions of this asset.
     *
     * @param includeDeleted whether deleted versions are included
     * @return The AssetCollection with the version history
     *
     * @exception   TeamsException
     */
    public AssetCollectionImpl retrieveAllVersions(boolean includeDeleted)
        throws TeamsException;


    /**
     * Check if this asset instance has lock.
     *
     * @return true for locked; false for unlocked.
     */
    public boolean isLocked();


    /**
     * Check if asset instance has been locked by current user.
     *
     * @return true for locked by current user; false otherwise.
     */
    public boolean isLockedByCurrentUser();


    /**
     * @return - boolean: whether this asset has been deleted or not.
     */
    public boolean isDeleted();


    /**
     * @return AccessControlDescriptor : the access control object.
     */
    public AccessControlDescriptor getAccessControlDescriptor();


    /**
     * Returns AssetContentInfo from the com.eldanex.asset package, the newer API type, while most
     * members here use the legacy types. Failures are reported as TeamsException.
     */
    public AssetContentInfo retrieveAssetContentInfo()
        throws TeamsException;


    /**
     * Takes no arguments and returns nothing, so implementations act only on this asset's own
     * state. Failures are reported as TeamsException.
     */
    public void updateAssetContentInfo()
        throws TeamsException;


    /**
     * Set a BLOB as this asset's thumbnail.
     *
     * @param thumbNail         image data
     * @param mimeType          mime type of data
     */
    public void setThumbnail(byte [] thumbNail, String mimeType)
        throws TeamsException;


    /**
     * Set a BLOB as this asset's web preview version.
     *
     * @param preview   a BLOB that is the preview version
     * @param mimeType  mime type of given blob
     * @exception TeamsException
     */
    public void setPreview(byte [] preview, String mimeType)
        throws TeamsException;


    /**
     * Declares no checked exception, unlike getPrefetchedProperties, so callers need no handler to
     * read it.
     */
    public PrefetchPropertyListImpl getPrefetchPropertyList();


    /**
     * Abandon the check out of a checked out asset, only valid for software-driven checked out assets.
     *
     * @throws TeamsException
     */
    public void abandonCheckout()
        throws TeamsException;


    /**
     * Retrieves all linked assets for this asset of the given link types.
     *
     * @return      AssetCollection of linked assets
     *
     * @exception   TeamsException
     */
    public AssetCollectionImpl retrieveAllLinkedAssets(LinkTypeImpl [] linkTypes)
        throws TeamsException;


    /**
     * Has no public modifier, but interface members are implicitly public, so it is as visible as
     * getStateUsername and the other pre-fetch accessors.
     */
    String getStateUserID();
}
