/*
 * Turns HTTP payload events whose URL matches a configured rule into third-party events. process
 * finds the rule for the request URL in RulesConfig and picks a PayloadExtractor.Extractor by HTTP
 * method. It then extracts values and replaces the event's payload and type. onConfigUpdated loads
 * both from the thirdParty config section, and with no rules loaded every event passes through
 * untouched.
 */
package com.soltefen.mobile.capture;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;
import com.soltefen.mobile.event.ActivityEventListener;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.http.HttpEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.Exposed;

import java.util.Collection;
import java.util.Map;

public class ThirdPartyHandler extends EventProcessor implements ConfigListener {
   public static final String THIRD_PARTY_KEY = "thirdParty";
   public static final Logger LOGGER = LogFactory.getLogger(ThirdPartyHandler.class);
   public final RulesConfig dataFilter;
   public final PayloadExtractor payloadCollector;

   public ThirdPartyHandler() {
      this(new RulesConfig(),new PayloadExtractor());
   }

   @Exposed
   public ThirdPartyHandler(RulesConfig dataFilter, PayloadExtractor payloadCollector) {
      this.dataFilter = dataFilter;
      this.payloadCollector = payloadCollector;
   }

   @Override
   public ProcessResult process(EventInfo eventInfo, ActivityEventListener.EventType eventType) {

      // Other event types, and payload events while no rules are loaded, pass on unchanged.
      if(ActivityEventListener.EventType.PayLoad == eventType && !dataFilter.isEmpty()){

         HttpEvent data = eventInfo.getLayout();
         // A payload event with no data or no response is discarded with a warning.
         if(data !=  null && data.getResponse() != null){

            final UrlRule rule = dataFilter.findRule(data.getUrl());

            // An unmatched URL or an HTTP method without an extractor leaves the event as it was,
            // still marked Processed.
            if (rule == null) {
               return ProcessResult.Processed;
            }
            LOGGER.log('d',"Start explorer data=%s",data);
            final PayloadExtractor.Extractor collector = payloadCollector.getExtractor(data.getMethod());

            if(collector != null) {

               final Collection<Map<String,Object>> values = collector.extract(data,rule);
               ThirdPartyEvent event = new ThirdPartyEvent(values,rule.getType(),rule.getUrlMatcher());
               eventInfo.setPayload(event);
               eventInfo.setEventType(EventType.thirdPartyEvent);
            }

         }else{
            LOGGER.log('w',"unexpected state pay load data is null for pay load event");
            return ProcessResult.Discard;
         }
      }
      return ProcessResult.Processed;
   }

   @Override
   public void onConfigUpdated(AgentConfig agentConfig) {
      AgentConfig config = agentConfig.getSection(THIRD_PARTY_KEY);
      // The extractor is configured before the rules are loaded, both from the same section.
      payloadCollector.configure(config);
      dataFilter.load(config);
   }

   @Override
   public Collection<Integer> getSupportedVersions() {
      return AgentConfig.SUPPORTED_VERSIONS;
   }

}
