package com.eldanex.bpm;

import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.event.EventConstants;

import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper class that publishes BPM status messages on a JMS destination.
 */
public class BPMMessagePublisher 
{
	/** Apache Commons Logger for this class */
    private static final Log log = LogFactory.getLog(BPMMessagePublisher.class);

    /**
     * Sends the JMS message to the BPM status destination.
     * 
     * @param messageSelector selector properties to be set on the message. 
     * @param transacted whether the session is transacted.
     * @param persistMessages whether messages are sent in persistent delivery mode.
     * @param messageText the actual message to be sent. Can be either a Map or a String.
     */
    public static void sendCompleteJobMessage(Map<Object,String> messageSelector,boolean transacted,boolean persistMessages,Object messageText) throws BaseTeamsException
    { 
        log.trace(">>sendMessage()");
        
        boolean debug = log.isDebugEnabled();

        Connection connection = null;
        Session session = null;
        MessageProducer messageProducer = null;
        String connFactoryJndiName;

        // The transacted flag selects the XA factory and is passed again to createSession, so both
        // choices always follow the one flag.
        if (transacted)
        {
            connFactoryJndiName = JmsUtil.XA_CONNECTION_FACTORY_JNDI_NAME;
        }
        else
        {
            connFactoryJndiName = JmsUtil.CONNECTION_FACTORY_JNDI_NAME;
        }

        try
        {
        	// Nothing is cached. Each call does its own lookups and opens a new connection,
        	// session and producer for a single message.
        	InitialContext initialContext = EjbJndiUtil.getInitialContext();
            if (debug) log.debug("Getting connection factory " + connFactoryJndiName);
            ConnectionFactory connectionFactory = (ConnectionFactory) initialContext.lookup(connFactoryJndiName);

            log.debug("Creating connection...");
            connection = connectionFactory.createConnection();

            log.debug("Creating session...");
            // This method never calls commit. In a transacted session, the send takes effect only
            // when something outside this method commits that transaction.
            session = connection.createSession(transacted, Session.AUTO_ACKNOWLEDGE);
            
            if (debug) log.debug("Looking up destination " +EventConstants.BPM_STATUS_INFO_TOPIC);
            Destination dest = (Destination) initialContext.lookup(EventConstants.BPM_STATUS_INFO_TOPIC);
            
            //Creating variable for messaging mode.
            int deliveryMode = persistMessages ? DeliveryMode.PERSISTENT : DeliveryMode.NON_PERSISTENT;
            
            log.debug("Creating message producer...");
            messageProducer =  session.createProducer(dest);
            // Each send call below also passes deliveryMode explicitly, and that argument is the
            // one applied to the message.
            messageProducer.setDeliveryMode(deliveryMode);
            
            if (debug) log.debug("Using persistent messages? " + persistMessages);
           
            if(messageText instanceof String)
            {	
            	//Creating TextMessage as incoming message is String.
            	TextMessage message = null;
            	message = session.createTextMessage();

            	//Looping through message selector map
            	for (Object key : messageSelector.keySet())
            	{
            		// A null selector map throws a NullPointerException here. It is caught below
            		// and rethrown wrapped in a BaseTeamsException.
            		message.setStringProperty(key.toString(), messageSelector.get(key));
            	}
            	message.setText((String)messageText);

            	// The message is sent at default priority with a time-to-live of 0, which in JMS
            	// means it never expires.
            	if (debug) log.debug("Sending message " + message);

            	//Sending the actual text message.
            	messageProducer.send(message, deliveryMode, Message.DEFAULT_PRIORITY, 0);
            }
           else if(messageText instanceof Map)
            {
        		// This cast is unchecked. A non-String key fails in the loop below, and setObject
        		// rejects values other than primitive wrappers, String and byte[]. Both failures
        		// end up wrapped by the catch below.
        		Map<String,Object> messageMap	=	(Map)messageText;
        		MapMessage msg = session.createMapMessage();
        		
               	//Looping through message selector map
                for (Object key : messageSelector.keySet())
                {
                	msg.setStringProperty(key.toString(), messageSelector.get(key));
                }       		

        		//Adding map entries into the message map.
                for(String name : messageMap.keySet()) 
                { 
                  msg.setObject(name, messageMap.get(name));
                  if (debug) log.debug("Added to map:name=" + name + ";value=" +messageMap.get(name));
                }           		
            	      	
                //Sending the completed Map message
                messageProducer.send(msg, deliveryMode, Message.DEFAULT_PRIORITY, 0);
            }
            
          //Throwing base Teams exception if an object other than String or Map is sent.
          else
          {
      		// A null messageText also lands here. This exception is thrown inside the try, so the
      		// catch below wraps it again.
      		throw new BaseTeamsException("message.error.message.send-messages-failed",
                    "Unable to send message to " + EventConstants.BPM_STATUS_INFO_TOPIC);            
          }

            log.info("JMS message sent successfully");
        }
        catch (Exception e)
        {
            // Every failure, including the one thrown above, reaches the caller as one
            // BaseTeamsException with the cause attached.
            throw new BaseTeamsException("message.error.message.send-messages-failed",
                    "Unable to send message to " + EventConstants.BPM_STATUS_INFO_TOPIC + ": " + e, e);
        }
        finally
        {
            // Resources are closed in reverse creation order, and any of them may still be null if
            // setup failed early. Quiet closing keeps a close failure from replacing the original
            // exception.
            JmsUtil.closeProducerQuietly(messageProducer);
            JmsUtil.closeSessionQuietly(session);
            JmsUtil.closeConnectionQuietly(connection);
        }

        log.trace("sendMessage to BPM Sucessfully");
        }
}
